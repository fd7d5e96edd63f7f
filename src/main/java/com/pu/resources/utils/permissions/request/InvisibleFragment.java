/*
 * Hosts the system permission prompt and the round trip to the app's settings page for a
 * PermissionBuilder, and passes each outcome back to it. Both entry methods store the builder
 * before starting, so the callbacks reach the builder that began the step. The two request codes
 * keep the prompt's answer apart from the return from settings.
 */
package com.pu.resources.utils.permissions.request;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that asks the system for permissions and receives the answer, and that
 * opens the app's settings page and notices the return from it.
 */
public class InvisibleFragment extends Fragment {
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;
    private PermissionBuilder builder;

    void requestNow(PermissionBuilder builder, String[] permissions) {
        this.builder = builder;
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    void forwardToSettings(PermissionBuilder builder) {
        this.builder = builder;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Answers that carry another request code, or that arrive before any builder was stored,
        // are dropped.
        if (requestCode == REQUEST_PERMISSIONS && builder != null) {
            builder.onRequestResult(permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings page's result code is not read. Coming back ends the request, and finish
        // rereads the state of every permission.
        if (requestCode == REQUEST_SETTINGS && builder != null) {
            builder.finish();
        }
    }
}
