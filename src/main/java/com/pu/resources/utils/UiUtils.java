package com.pu.resources.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Small view helpers: soft keyboard, clipboard and URL clean-up.
 */
public class UiUtils {

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hintKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Drops the named query parameters wherever they appear, also in a query behind "#", and
     * keeps the others in order. "https://a/#/p?token=1&id=2" without "token" gives
     * "https://a/#/p?id=2".
     */
    public static String removeParam(String url, String... keys) {
        if (TextUtils.isEmpty(url) || keys == null) {
            return url;
        }
        for (String key : keys) {
            String regex = "([?&])" + Pattern.quote(key) + "=[^&#]*&?";
            // repeated until gone: back-to-back matches share their separator
            String before;
            do {
                before = url;
                url = url.replaceAll(regex, "$1");
            } while (!before.equals(url));
        }
        // a "?" or "&" left at the end of the query
        return url.replaceAll("[?&]+(#|$)", "$1");
    }
}
