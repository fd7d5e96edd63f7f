/*
 * Each call reads the system-wide display metrics afresh, so no value is cached between calls.
 */
package pu.school.xu.utils;

import android.content.res.Resources;

/**
 * Screen sizes and dp conversion, from the device's display metrics.
 */
public class ScreenUtils {

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
