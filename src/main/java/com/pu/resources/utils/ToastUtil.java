package com.pu.resources.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.pu.resources.CommonApplication;

/**
 * Toasts shown with the application context, so they outlive the screen that asked for them. An
 * empty message shows nothing. Toasts are made and shown on the main thread, whichever thread asks.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void onMain(Runnable show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onMain(() -> Toast.makeText(CommonApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * A short toast near the bottom of the screen.
     */
    public static void ToastBottomMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onMain(() -> {
            Toast toast = Toast.makeText(CommonApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.show();
        });
    }

    public static void ToastLongMessage(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        onMain(() -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }
}
