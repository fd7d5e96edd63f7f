/*
 * Checks the first-password screen for an account that logs in but is not initialised. setUp logs
 * in with the initial password, routes to the screen, and keeps both the activity and its binding.
 * The confirm button stays disabled until old, new and confirm all hold text. A mismatched confirm
 * is refused with a toast and the old password still works. A matching entry sets the password,
 * marks the user initialised locally and at the stub, starts the main screen and finishes this
 * one.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.RouteBase;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.InitUserAct;
import com.talvonix.mine.databinding.ActInitUserBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A user who is not initialised sets a first password.
 */
@RunWith(RobolectricTestRunner.class)
public class InitUserActTest {
    private MineSession session;
    private InitUserAct screen;
    private ActInitUserBinding b;

    @Before
    public void setUp() throws Exception {
        session = new MineSession().login("freshman", "init123");
        // The screen is reached through the route helper, not built directly, and open then picks
        // up the activity it started.
        RouteBase.toInit();
        screen = StubSession.open(InitUserAct.class);
        b = screen.getBinding();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void buttonWaitsForAllThreeFields() {
        assertFalse(b.confirmTv.isEnabled());
        b.oldPwdEt.setText("init123");
        b.newPwdEt.setText("abc123");
        // With only two of the three fields filled, the button must still be disabled.
        assertFalse(b.confirmTv.isEnabled());
        b.confirmPwdEt.setText("abc123");
        assertTrue(b.confirmTv.isEnabled());
    }

    @Test
    public void differentConfirmIsRefused() throws Exception {
        b.oldPwdEt.setText("init123");
        b.newPwdEt.setText("abc123");
        // The confirm differs from the new password in its last character only.
        b.confirmPwdEt.setText("abc124");
        StubSession.tap(b.confirmTv);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The stub still accepts the initial password, so the refused entry changed nothing.
        assertEquals("ok", MineSession.loginMessage("freshman", "init123"));
    }

    @Test
    public void goodEntrySetsThePasswordAndGoesOn() throws Exception {
        b.oldPwdEt.setText("init123");
        b.newPwdEt.setText("abc123");
        b.confirmPwdEt.setText("abc123");
        StubSession.tap(b.confirmTv);
        StubSession.waitUntil(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // isInit is checked in the locally saved user info and in the user the stub returns, so
        // both copies must be updated.
        assertEquals(1, SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class).getIsInit());
        assertEquals(1, MineSession.fetchUser().getIsInit());
        assertEquals("ok", MineSession.loginMessage("freshman", "abc123"));
        assertEquals("com.pu.lut.activity.LutMainAct", StubSession.nextScreen());
        // the filled-in form does not stay under the main screen
        assertTrue(screen.isFinishing());
    }
}
