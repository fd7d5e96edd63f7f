package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pu.lut.activity.SplashAct;
import com.talvonix.mine.activity.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does (LutApplication, then SplashAct), follows the screens it
 * opens, and prints the one it settles on: the activity's class and its visible texts. The back end
 * is the one the api.url setting names (README: start the stub back end first).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startTheApp() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashAct.class).setup().get();
        for (int quietRounds = 0; quietRounds < 10; ) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                quietRounds++;
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            quietRounds = 0;
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts:" + texts);
        // nothing is stored in a fresh run, so the app settles on the login screen
        assertEquals(LoginAct.class, screen.getClass());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append("\n  ").append(text);
            }
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() == 0 && hint != null && hint.length() > 0) {
                out.append("\n  [").append(hint).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
