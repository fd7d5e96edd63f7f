package pu.school.xu.utils;

import android.text.TextUtils;

/**
 * Null-safe conversions of values that arrive as text (ids, counts, amounts).
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The value's text, "" for null.
     */
    public static String toString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * The value as a long, 0 when it is empty or not a whole number.
     */
    public static long toLong(Object obj) {
        try {
            return Long.parseLong(toString(obj).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value as an int, 0 when it is empty or not a whole number.
     */
    public static int toInt(Object obj) {
        try {
            return Integer.parseInt(toString(obj).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value as a double, 0 when it is empty or not a number.
     */
    public static double toDouble(Object obj) {
        try {
            return Double.parseDouble(toString(obj).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
