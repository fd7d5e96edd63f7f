/*
 * Calls PermissionXUtils.requestCamera on a plain FragmentActivity and answers the system prompt
 * by hand. answer reads the last permission request from the shadow activity, grants it in the
 * application shadow when the answer is a grant, and feeds the same result for each requested
 * permission into onRequestPermissionsResult. Counters in the callback record how often accept and
 * reject run. Whether the rationale flag is set decides between an immediate reject and the
 * settings dialog.
 */
package com.pu.resources.utils.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pu.resources.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A camera request ends in accept() when granted and in reject() when denied; a denial the system
 * will not ask again first offers the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionXUtilsTest {
    private FragmentActivity activity;
    /**
     * Counters rather than booleans, so a second call to the same callback would show up as 2.
     */
    private int accepted;
    private int rejected;
    private final PermissionXUtils.PermissionCallBack callBack = new PermissionXUtils.PermissionCallBack() {
        @Override
        public void accept() {
            accepted++;
        }

        @Override
        public void reject() {
            rejected++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The user's answer to the system prompt.
     */
    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must be for the camera alone; any extra permission fails here.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded in the application shadow, so later permission checks agree
            // with the delivered result.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idling runs callbacks posted after the result arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantCallsAccept() {
        PermissionXUtils.requestCamera(activity, callBack);
        answer(PackageManager.PERMISSION_GRANTED);

        assertEquals(1, accepted);
        assertEquals(0, rejected);
    }

    @Test
    public void denialCallsReject() {
        // With the rationale flag on, the system may ask again, so the denial leads straight to
        // reject.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionXUtils.requestCamera(activity, callBack);
        answer(PackageManager.PERMISSION_DENIED);

        assertEquals(0, accepted);
        assertEquals(1, rejected);
    }

    @Test
    public void denialForGoodOffersTheSettingsPage() {
        // Without the rationale flag the denial is one the system will not ask again; no reject
        // yet, and a dialog shows instead.
        PermissionXUtils.requestCamera(activity, callBack);
        answer(PackageManager.PERMISSION_DENIED);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去设置中同意权限", ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        assertEquals(0, rejected);

        // Declining the settings dialog with its negative button is what finally calls reject,
        // once.
        dialog.findViewById(R.id.negativeBtn).performClick();
        assertEquals(1, rejected);
    }
}
