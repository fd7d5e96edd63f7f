package com.pu.resources.utils.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Intents of the system pages where special permissions are granted.
 */
public class PermissionSettingPage {

    /**
     * The all-files access page of this app (Android 11+), otherwise its app details page.
     */
    public static Intent getStoragePermissionIntent(Activity activity) {
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                return intent;
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
