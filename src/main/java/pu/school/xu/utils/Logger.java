/*
 * Writes error messages to the Android log under one shared tag.
 */
package pu.school.xu.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "PU";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
