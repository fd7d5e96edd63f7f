package com.talvonix.msg;

import android.view.View;

import com.talvonix.Screens;

/** Taps as a user does, after the app's double-tap guard (NoDoubleClickUtils, 500 ms) has passed. */
final class Guard {
    private Guard() {
    }

    static void tap(View root, String text) throws InterruptedException {
        Thread.sleep(550);
        Screens.tap(root, text);
    }
}
