/*
 * Checks the confirm and cancel buttons of SignInOrOutDialog, recording each reported type into a
 * list through the method reference passed as the listener. Each test gets a freshly shown dialog
 * on a new activity.
 */
package com.pu.resources.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.pu.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign dialog reports 0 for sign-in and 1 for sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInOrOutDialogTest {
    /**
     * Reports are appended in order, so index 0 holds the first confirm and index 1 the second.
     */
    private final List<Integer> types = new ArrayList<>();
    private SignInOrOutDialog dialog;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new SignInOrOutDialog(activity, types::add);
        dialog.show();
    }

    @Test
    public void reportsTheCheckedType() {
        ((RadioButton) dialog.findViewById(R.id.signOutRb)).setChecked(true);
        // With sign-out checked, confirm reports 1 and closes the dialog.
        dialog.findViewById(R.id.confirmTv).performClick();
        assertEquals(1, (int) types.get(0));
        assertFalse(dialog.isShowing());

        // The same dialog is shown again; its second report lands at index 1 and must be 0 for
        // sign-in.
        dialog.show();
        ((RadioButton) dialog.findViewById(R.id.signInRb)).setChecked(true);
        dialog.findViewById(R.id.confirmTv).performClick();
        assertEquals(0, (int) types.get(1));
    }

    @Test
    public void confirmWithoutChoiceAsksForOne() {
        // With neither button checked, confirm reports nothing, keeps the dialog open and shows a
        // toast asking for a choice.
        dialog.findViewById(R.id.confirmTv).performClick();
        assertTrue(types.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals("请选择签到/签退", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesWithoutReport() {
        // Cancel closes the dialog without calling the listener.
        dialog.findViewById(R.id.cancelTv).performClick();
        assertTrue(types.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
