/*
 * Drives the login screen from a session that is not logged in. The login helper fills account,
 * password and the privacy box, then taps submit. loginAndRoute waits for the screen to finish,
 * checks that the account, token and user info were saved, and returns the next screen, which
 * depends on whether the user is initialised. Every refusal, whether from the stub or from the
 * local checks on empty fields and an unticked box, must leave the token empty. On first open a
 * consent dialog links to the privacy policy; once accepted, it does not show again when the
 * screen is reopened.
 */
package com.talvonix.mine;

import static com.pu.resources.StubSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pu.resources.StubSession;
import com.pu.resources.activity.SysWebActivity;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.SaveUtils;
import com.talvonix.mine.activity.InitUserAct;
import com.talvonix.mine.activity.LoginAct;
import com.talvonix.mine.databinding.ActLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login stores the token and user and routes on isInit; refusals store nothing; the first
 * run asks for privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {
    private MineSession session;
    private LoginAct screen;
    private ActLoginBinding b;

    @Before
    public void setUp() throws Exception {
        // The session starts without a login, since logging in is what these tests exercise.
        session = new MineSession();
        MineJumpUtils.toLoginAct();
        screen = StubSession.open(LoginAct.class);
        b = screen.getBinding();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void login(String account, String password, boolean agree) throws Exception {
        b.accountEt.setText(account);
        b.pwdEt.setText(password);
        // The privacy box is set on every call, so a test can pass false to reach the consent
        // refusal.
        b.privacyCb.setChecked(agree);
        tap(b.submitTv);
    }

    private String loginAndRoute(String account, String password) throws Exception {
        login(account, password, true);
        // Finishing the login screen marks a login that went through; the saved values are checked
        // only after it.
        StubSession.waitUntil(screen::isFinishing);
        assertEquals(account, SaveUtils.getAccount().getAccount());
        assertFalse(SaveUtils.getString(Constants.TOKEN_KEY, "").isEmpty());
        assertEquals(account, SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class).getUsername());
        // The screen started last is returned, so each caller can assert where the login routed.
        return StubSession.nextScreen();
    }

    @Test
    public void initialisedUserGoesToTheMainScreen() throws Exception {
        assertEquals("com.pu.lut.activity.LutMainAct", loginAndRoute("student", "123456"));
    }

    @Test
    public void userNotInitialisedSetsAPasswordFirst() throws Exception {
        // freshman is not initialised, so the route is the first-password screen instead of the
        // main screen.
        assertEquals(InitUserAct.class.getName(), loginAndRoute("freshman", "init123"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        login("student", "bad", true);
        // The toast text is the stub's own refusal message, awaited because it arrives after the
        // request.
        StubSession.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SaveUtils.getString(Constants.TOKEN_KEY, ""));
        assertNull(SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class));
        // A refused login must keep the user on the login screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyFieldsAndUntickedPrivacyAreRefused() throws Exception {
        // Each call leaves just one condition failing, so the toast names the check that refused
        // it.
        login("", "123456", true);
        assertEquals("请输入学校提供的账号", ShadowToast.getTextOfLatestToast());
        login("student", "", true);
        assertEquals("请输入学校提供的密码", ShadowToast.getTextOfLatestToast());
        login("student", "123456", false);
        assertEquals("请先阅读并同意《隐私政策》", ShadowToast.getTextOfLatestToast());
        // None of the three local refusals may save a token.
        assertEquals("", SaveUtils.getString(Constants.TOKEN_KEY, ""));
    }

    @Test
    public void privacyConsentIsAskedOnceAndLinksThePolicy() {
        // The consent dialog is expected to be open already, shown when setUp opened the screen on
        // a first run.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView message = consent.findViewById(pu.school.xu.R.id.descTv);
        Spanned text = (Spanned) message.getText();
        // The first clickable span in the message is invoked directly; it must start the web
        // screen with the privacy URL.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        Intent policy = StubSession.nextIntent();
        assertEquals(SysWebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(Constants.PRIVACY_URL, policy.getStringExtra(Params.WEB_URL));

        consent.findViewById(pu.school.xu.R.id.confirmTv).performClick();
        // Confirming consent must record the agreement in saved settings.
        assertTrue(SaveUtils.isAgreePrivacy());
        // When the screen is reopened after consent, the count of shown dialogs must stay at one,
        // the original consent dialog.
        MineJumpUtils.toLoginAct();
        StubSession.open(LoginAct.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
