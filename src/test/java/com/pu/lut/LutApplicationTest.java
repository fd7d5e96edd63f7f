/*
 * Checks LutApplication.logout with and without its dialog flag. With the flag, repeated calls
 * show a single expiry dialog, and its confirm button clears the stored token, finishes the open
 * activity and starts LoginAct. Without the flag the token is cleared and LoginAct starts with no
 * dialog at all. No stub server is used; only SaveUtils and Robolectric's record of dialogs and
 * started activities.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.pu.resources.constant.Constants;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An expired session asks once, then clears the login and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LutApplicationTest {

    private LutApplication app() {
        return (LutApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void expiryDialogShowsOnceAndItsOkGoesToLogin() {
        // A plain open activity, so the test can see that confirming finishes the screens already
        // shown.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SaveUtils.put(Constants.TOKEN_KEY, "token");

        app().logout(true, "", "");
        // A second call while the dialog is up must not stack another one; the count stays 1.
        app().logout(true, "", "");
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm view's id comes from the pu.school.xu resources that the dialog's layout
        // belongs to.
        dialog.findViewById(pu.school.xu.R.id.confirmTv).performClick();
        // Runs work posted by the click, so clearing and the start of the login screen are done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // With "" as the default, a removed token and an emptied one both read as "".
        assertEquals("", SaveUtils.getString(Constants.TOKEN_KEY, ""));
        assertTrue(screen.isFinishing());
        assertEquals(LoginAct.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutWithoutDialogGoesStraightToLogin() {
        SaveUtils.put(Constants.TOKEN_KEY, "token");
        app().logout(false, "", "");
        // Posted work is run first; no dialog may appear even though a token was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertEquals("", SaveUtils.getString(Constants.TOKEN_KEY, ""));
        assertEquals(LoginAct.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
