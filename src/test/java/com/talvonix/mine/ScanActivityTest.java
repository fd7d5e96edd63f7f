/*
 * Drives the scan screen as the organiser, feeding decoded text straight into
 * zxingview.onScanResult. choose works through two dialogs: the activity sheet, then the sign-in
 * or sign-out dialog. scan first idles the main looper for one second, because after a hit the
 * scanner only reads again a second later. memberQr builds an encrypted member code stamped
 * ageSeconds in the past. Outcomes are checked through toasts and dialogs.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Params;
import com.pu.resources.route.mine.MineJumpUtils;
import com.talvonix.mine.activity.ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pu.school.xu.utils.DesUtil;

/**
 * The scanner signs members into the chosen activity, refuses old codes, confirms a PC
 * login and opens other links.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private MineSession session;
    private ScanActivity screen;

    @Before
    public void setUp() throws Exception {
        // the organiser's 校园十佳歌手大赛 (student among its members) runs now
        session = new MineSession().login("organiser", "123456");
        // The jump starts the scanner, and StubSession.open then returns the started ScanActivity.
        MineJumpUtils.toScanAct();
        screen = StubSession.open(ScanActivity.class);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** In the open choose sheet, picks the first activity, then sign-in (0) or sign-out (1). */
    private void choose(int signType) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(com.pu.resources.R.id.appRv);
        // The sheet loads its activities asynchronously, so row 0 is waited for before it is
        // clicked.
        StubSession.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After the row click, the latest dialog is the sign-type dialog, not the sheet.
        Dialog sign = ShadowDialog.getLatestDialog();
        ((RadioButton) sign.findViewById(signType == 0 ? com.pu.resources.R.id.signInRb : com.pu.resources.R.id.signOutRb)).setChecked(true);
        sign.findViewById(com.pu.resources.R.id.confirmTv).performClick();
    }

    /** The scanner reads a code; it reads again a second after a hit. */
    private void scan(String text) {
        // Lets the one-second pause after the previous hit elapse. On the first scan it simply
        // passes idle time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onScanResult returns true when the scanner takes the code.
        // pcLoginCodeHeldInViewAsksOnceUntilCancelled shows it returning false while a confirm
        // dialog is up.
        assertTrue(screen.getBinding().zxingview.onScanResult(text));
    }

    private static String memberQr(long ageSeconds) {
        // The timestamp is the current second minus ageSeconds. An age of 40 lies past the
        // 30-second limit and is refused, while an age of 2 is accepted.
        return DesUtil.encrypt("xyhui://user/1001/" + (System.currentTimeMillis() / 1000 - ageSeconds) + "/student");
    }

    private static void waitForToast(String text) {
        StubSession.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberQrSignsInThenOut() {
        choose(0);
        // Waits until the chosen activity's name shows on screen, so the scans go to that
        // activity.
        StubSession.waitUntil(() -> StubSession.find(screen.getWindow().getDecorView(), "校园十佳歌手大赛") != null);
        scan(memberQr(2));
        waitForToast("签到成功");
        // a second sign-in is refused by the server: it holds the first
        scan(memberQr(2));
        waitForToast("已签到，请勿重复签到");

        // Tapping "选择活动" reopens the activity sheet, so the same activity can be chosen again with
        // sign-out.
        StubSession.tap(screen.getWindow().getDecorView(), "选择活动");
        choose(1);
        scan(memberQr(2));
        waitForToast("签退成功");
    }

    @Test
    public void qrOlderThan30sIsExpired() {
        choose(0);
        scan(memberQr(40));
        waitForToast("此二维码已失效");
        // A fresh code right after the refused one still signs in, so a rejection does not block
        // later scans.
        scan(memberQr(2));
        waitForToast("签到成功");
    }

    @Test
    public void pcLoginUrlIsConfirmedThenLogsIn() {
        // A qrlogin link under the api.url base gets a confirm dialog titled "登录风险提示" instead of
        // being opened as a page.
        scan(System.getProperty("api.url") + "uc/user/qrlogin?sid=177463520985088&qrcodeId=pc-1");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("登录风险提示", ((TextView) confirm.findViewById(pu.school.xu.R.id.titleTv)).getText().toString());
        confirm.findViewById(pu.school.xu.R.id.confirmTv).performClick();
        waitForToast("登录成功");
        // A confirmed login shows "登录成功" and closes the scanner.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pcLoginCodeHeldInViewAsksOnceUntilCancelled() {
        String login = System.getProperty("api.url") + "uc/user/qrlogin?sid=177463520985088&qrcodeId=pc-1";
        scan(login);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // After the one-second pause, the same link is refused while its dialog is still showing,
        // and no second dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.getBinding().zxingview.onScanResult(login));
        assertEquals(confirm, ShadowDialog.getLatestDialog());

        confirm.findViewById(pu.school.xu.R.id.cancelTv).performClick();
        // Cancelling the dialog lets the scanner accept codes again.
        assertTrue(screen.getBinding().zxingview.onScanResult("https://example.org/news"));
    }

    @Test
    public void otherUrlOpensTheWebPage() {
        scan("https://example.org/news");
        // A link that is not a login link leads to a web screen whose WEB_URL extra is the scanned
        // text.
        Intent web = StubSession.nextIntent();
        assertEquals("https://example.org/news", web.getStringExtra(Params.WEB_URL));
    }
}
