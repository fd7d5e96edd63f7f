/*
 * Drives the account security screen as a logged-in student through logout, password change and
 * account cancellation. setUp logs in and builds the screen, and every test uses that binding; the
 * session is stopped after each test. Logout and a password change must end the same way: the
 * stored token becomes empty and the login screen is started. After the change, the stub refuses
 * the old password and accepts the new one. Cancellation must turn the button to its under-review
 * label and disable it.
 */
package com.talvonix.mine;

import static com.pu.resources.StubSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Constants;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.AccountSecurityAct;
import com.talvonix.mine.activity.LogOutAct;
import com.talvonix.mine.activity.ModificationPwdAct;
import com.talvonix.mine.databinding.ActAccountSecurityBinding;
import com.talvonix.mine.databinding.ActModificationPasswordBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logout, password change and account cancellation, reached from the account screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActTest {
    private MineSession session;
    private ActAccountSecurityBinding b;

    @Before
    public void setUp() throws Exception {
        session = new MineSession().login("student", "123456");
        b = Robolectric.buildActivity(AccountSecurityAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityAct.class)).setup().get().getBinding();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm view is looked up on whichever dialog was shown last, so this must be called
        // right after the tap that opens the dialog.
        dialog.findViewById(pu.school.xu.R.id.confirmTv).performClick();
    }

    private static void assertLoggedOutToLogin() {
        // The token is read with an empty default, so a removed token and a blanked one both count
        // as logged out.
        StubSession.waitUntil(() -> SaveUtils.getString(Constants.TOKEN_KEY, "").isEmpty());
        // The two waits run in turn, so this passes only once the token is cleared and the login
        // activity has been started.
        StubSession.waitUntil(() -> "com.talvonix.mine.activity.LoginAct".equals(StubSession.nextScreen()));
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        tap(b.logOutTv);
        // Logout goes through the confirm dialog; the tap alone is not enough.
        confirmLatestDialog();
        assertLoggedOutToLogin();
    }

    @Test
    public void passwordChangeReplacesTheOldOneAndLogsOut() throws Exception {
        tap(b.changePasswordTv);
        ActModificationPasswordBinding p = StubSession.open(ModificationPwdAct.class).getBinding();
        p.oldPwdEt.setText("123456");
        p.newPwdEt.setText("654321");
        p.confirmPwdEt.setText("654321");
        tap(p.confirmTv);
        StubSession.waitUntil(() -> "密码修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertLoggedOutToLogin();
        // loginMessage asks the stub directly, so "123456" must now get the wrong-credentials
        // message and "654321" must get "ok".
        assertEquals("账号或密码错误", MineSession.loginMessage("student", "123456"));
        assertEquals("ok", MineSession.loginMessage("student", "654321"));
    }

    @Test
    public void cancellationShowsTheReviewState() throws Exception {
        tap(b.cancelAccountTv);
        TextView button = StubSession.open(LogOutAct.class).getBinding().logOutTv;
        // The label is polled because it is set after the screen opens. While it reads "注销", the
        // button must be enabled.
        StubSession.waitUntil(() -> "注销".contentEquals(button.getText()));
        assertTrue(button.isEnabled());

        tap(button);
        confirmLatestDialog();
        StubSession.waitUntil(() -> "注销审核中".contentEquals(button.getText()));
        // After the confirm, both the label and the disabled state show that the request is under
        // review.
        assertFalse(button.isEnabled());
    }
}
