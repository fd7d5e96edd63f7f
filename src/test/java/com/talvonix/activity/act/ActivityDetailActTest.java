/*
 * Tests ActivityDetailAct against the stub server through the Screens base class, which starts a
 * fresh server per test and runs the app's IO calls inline. openDetail logs a seeded user in,
 * routes to one activity id and returns the opened screen; different ids and users give different
 * seeded states. The action bar (mActionView) is custom-drawn, so its buttons are found by the
 * texts it paints (drawn) and pressed by touching where that text starts (tapDrawn). After an
 * action, the test also asks the server directly through the app's own ActivityApi calls (held),
 * so it checks the stored change and not only the screen text.
 */
package com.talvonix.activity.act;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pu.resources.StubSession;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.Screens;

import org.junit.Test;

/** The detail screen and what its buttons do. */
public class ActivityDetailActTest extends Screens {

    private ActivityDetailAct openDetail(String user, String id) {
        session.login(user, "123456");
        ActivityJumpUtils.toActivityDetailAct(id);
        return open(ActivityDetailAct.class);
    }

    /** What apis/activity/info returns, the member grid and list; a pull reloads. */
    @Test
    public void showsTheActivityAndReloadsOnPull() {
        ActivityDetailAct act = openDetail("student", "102");
        String shown = shown(act);
        // The trailing '|' makes the title a whole text of its own, since shown joins the view
        // texts with '|'.
        assertTrue(shown, shown.contains("校园十佳歌手大赛|"));
        assertTrue(shown, shown.contains("活动地址：大学生活动中心"));
        // The count and its label share one TextView, split by a newline.
        assertEquals("4\n已报名", act.getBinding().appliedTv.getText().toString());
        // The painted button reads 取消收藏, which shows activity 102 starts out collected for this
        // user.
        assertTrue(drawn(act.getBinding().mActionView).keySet().toString(), drawn(act.getBinding().mActionView).containsKey("取消收藏"));
        assertEquals(4, rows(act.getBinding().memberRv, 4).size());

        // Uncollects on the server without going through the screen, so only the pull-to-refresh
        // can bring the change in; the wait below proves the reload read the new state.
        held(ActivityApi.delCollectActivity("102"));
        act.getBinding().mSmartRefreshLayout.autoRefresh();
        StubSession.waitUntil(() -> drawn(act.getBinding().mActionView).containsKey("收藏"));

        // The member title opens the full member list.
        tap(act.getBinding().memberTitleTv);
        ActivityMemberAct members = open(ActivityMemberAct.class);
        assertTrue(rows(members.getBinding().mRecyclerView, 4).toString().contains("张小明"));
    }

    /** Join adds the user to the members; cancel, once confirmed, removes them. */
    @Test
    public void joinsAndCancels() {
        ActivityDetailAct act = openDetail("student", "101");
        // Activity 101 starts with this user not joined, so the bar offers 立即报名.
        tapDrawn(act.getBinding().mActionView, "立即报名");
        assertTrue(held(ActivityApi.getActivityMember("101", 1, 20)).contains("张小明"));
        tapDrawn(act.getBinding().mActionView, "取消报名");
        // Cancelling asks for confirmation first, and the member list only changes after 确定.
        tap(dialog().getWindow().getDecorView(), "确定");
        assertFalse(held(ActivityApi.getActivityMember("101", 1, 20)).contains("张小明"));
        assertTrue(drawn(act.getBinding().mActionView).containsKey("立即报名"));
    }

    /** Collect puts the activity in the collect list, uncollect takes it out. */
    @Test
    public void collectsAndUncollects() {
        ActivityDetailAct act = openDetail("student", "101");
        // drawn keys are whole painted texts, so 收藏 and 取消收藏 never match each other.
        tapDrawn(act.getBinding().mActionView, "收藏");
        assertTrue(held(ActivityApi.getCollectActivity(1)).contains("人工智能前沿讲座"));
        tapDrawn(act.getBinding().mActionView, "取消收藏");
        assertFalse(held(ActivityApi.getCollectActivity(1)).contains("人工智能前沿讲座"));
        assertTrue(drawn(act.getBinding().mActionView).containsKey("收藏"));
    }

    /** Signing in shows the user's own QR code. */
    @Test
    public void signInShowsMyQrCode() {
        ActivityDetailAct act = openDetail("student", "102");
        tapDrawn(act.getBinding().mActionView, "签到");
        // Only the name of the screen the tap starts is checked; that screen is not opened here.
        assertEquals("com.talvonix.mine.activity.MyQRCodeAct", nextScreen());
    }

    /** The sign-in and sign-out times from apis/activity/sign/result. */
    @Test
    public void showsTheSignResult() {
        // Activity 103 holds a sign result for this user.
        ActivityDetailAct act = openDetail("student", "103");
        tap(act.getBinding().clockingResultTv);
        ActivitySignResultAct result = open(ActivitySignResultAct.class);
        String shown = shown(result);
        assertTrue(shown, shown.contains("秋季志愿服务|已签到|"));
        assertTrue(shown, shown.contains("|扫码签到|"));
        assertTrue(shown, shown.contains("|已签退|"));
        // The sign-out time must show as a dotted four-digit-year date and an hh:mm:ss time in two
        // separate texts, just before 扫码签退.
        assertTrue(shown, shown.matches(".*\\|\\d{4}\\.\\d\\d\\.\\d\\d\\|\\d\\d:\\d\\d:\\d\\d\\|扫码签退.*"));
    }

    /** The rejection reason from apis/activity/vote/rejectReason, and the tips sheet. */
    @Test
    public void showsRejectionReasonAndTips() {
        // The applicant account sees a rejection on activity 102, which the student account does
        // not.
        ActivityDetailAct act = openDetail("applicant", "102");
        tap(act.getBinding().reasonsForRefusalTv);
        String reason = String.join("|", texts(dialog().getWindow().getDecorView()));
        assertTrue(reason, reason.contains("照片"));
        // The reason dialog is closed before the tips tap, so the next dialog() call returns the
        // newly shown sheet.
        dialog().dismiss();
        tap(act.getBinding().activityTipTv);
        assertTrue(dialog().isShowing());
        assertTrue(texts(dialog().getWindow().getDecorView()).toString().contains("活动须知"));
    }
}
