package com.pu.resources.utils.permissions.request;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pu.resources.utils.permissions.PermissionX;
import com.pu.resources.utils.permissions.callback.ExplainReasonCallback;
import com.pu.resources.utils.permissions.callback.ForwardToSettingsCallback;
import com.pu.resources.utils.permissions.callback.RequestCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One permission request. request() asks the system for the permissions not granted yet, through
 * a headless fragment. After the answer, the denied permissions the system would ask again go to
 * the explain callback; the ones it will not ask again ("don't ask again") go to the
 * forward-to-settings callback, which may show a dialog that sends the user to the app's settings
 * page. The request callback ends the request once, with the final state.
 */
public class PermissionBuilder {
    private static final String FRAGMENT_TAG = "InvisibleFragment";

    final FragmentActivity activity;
    private final Fragment fragment;
    private final Set<String> permissions;
    private ExplainReasonCallback explainReasonCallback;
    private ForwardToSettingsCallback forwardToSettingsCallback;
    private RequestCallback requestCallback;

    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        this.explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        this.forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        this.requestCallback = callback;
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionX.isGranted(activity, permission)) {
                toRequest.add(permission);
            }
        }
        if (toRequest.isEmpty()) {
            finish();
            return;
        }
        getInvisibleFragment().requestNow(this, toRequest.toArray(new String[0]));
    }

    /**
     * The system's answer to the request.
     */
    void onRequestResult(String[] requested, int[] grantResults) {
        List<String> deniedList = new ArrayList<>();
        List<String> permanentDeniedList = new ArrayList<>();
        for (int i = 0; i < requested.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (shouldShowRationale(requested[i])) {
                deniedList.add(requested[i]);
            } else {
                permanentDeniedList.add(requested[i]);
            }
        }
        if (!deniedList.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(), deniedList);
        }
        if (!permanentDeniedList.isEmpty() && forwardToSettingsCallback != null) {
            ForwardScope scope = new ForwardScope(this);
            forwardToSettingsCallback.onForwardToSettings(scope, permanentDeniedList);
            if (scope.isDialogShown()) {
                // the dialog's buttons end the request
                return;
            }
        }
        finish();
    }

    /**
     * The user chose to open the settings page; the request ends when the user comes back.
     */
    void forwardToSettings() {
        getInvisibleFragment().forwardToSettings(this);
    }

    /**
     * Reports every permission as granted or denied as it stands now, and removes the headless
     * fragment.
     */
    void finish() {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionX.isGranted(activity, permission)) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        removeInvisibleFragment();
        if (requestCallback != null) {
            requestCallback.onResult(deniedList.isEmpty(), grantedList, deniedList);
        }
    }

    private boolean shouldShowRationale(String permission) {
        if (fragment != null) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    private FragmentManager getFragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    private InvisibleFragment getInvisibleFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment existed = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existed instanceof InvisibleFragment) {
            return (InvisibleFragment) existed;
        }
        InvisibleFragment invisibleFragment = new InvisibleFragment();
        fragmentManager.beginTransaction().add(invisibleFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return invisibleFragment;
    }

    private void removeInvisibleFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment existed = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existed != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(existed).commitNowAllowingStateLoss();
        }
    }
}
