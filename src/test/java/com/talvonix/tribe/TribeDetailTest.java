/*
 * Tests tribe detail and join flows for tribes 201 and 203 with several accounts. They cover
 * showing, collecting and uncollecting a tribe, opening its sub-screens, withdrawing an
 * application and leaving. They also cover applying, editing one's own application and a reviewer
 * passing one. The detail helper opens a tribe and waits until its data is shown. collected reads
 * the collected tribes directly from TribeApi, so that check does not go through any list screen.
 * Member counts are read before and after an action to show the change was kept.
 */
package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.pu.resources.StubSession;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.JoinInTribeAct;
import com.talvonix.tribe.activity.TribeDepartmentAct;
import com.talvonix.tribe.activity.TribeDetailAct;
import com.talvonix.tribe.activity.TribeJoinInfoAct;
import com.talvonix.tribe.activity.TribeMemberAct;
import com.talvonix.tribe.activity.TribeNoticesAct;
import com.talvonix.tribe.activity.TribePhotoAlbumAct;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.ListResponse;

@RunWith(RobolectricTestRunner.class)
public class TribeDetailTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Opens the detail for tribeId through the route and returns only once the 归属: label is shown,
     * so callers can search the screen without waiting for the load themselves.
     */
    private static TribeDetailAct detail(String tribeId) {
        TribeJumpUtils.toTribeDetailAct(tribeId);
        TribeDetailAct screen = StubSession.open(TribeDetailAct.class);
        waitFor(root(screen), "归属:");
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static List<TribeEntity> collected() {
        BaseResponse<ListResponse<List<TribeEntity>>> r =
                (BaseResponse<ListResponse<List<TribeEntity>>>) TribeApi.getCollectTribe(1).blockingFirst();
        return r.getData().getList();
    }

    /** The detail shows the tribe, collects and uncollects it, and its entries open the sub-screens. */
    @Test
    public void detailShowsCollectsAndOpensEntries() throws Exception {
        session = login("student");
        TribeDetailAct screen = detail("201");
        View root = root(screen);
        for (String shown : new String[]{"摄影协会", "归属:校团委", "相册2张", "部门2个", "3位成员已加入", "春季外拍活动通知", "申请加入"}) {
            waitFor(root, shown);
        }

        // The student starts with 201 collected, so uncollecting must empty the list and
        // collecting again must bring back exactly one.
        StubSession.tap(root, "取消收藏");
        StubSession.waitUntil(() -> collected().isEmpty());
        StubSession.tap(root, "收藏");
        StubSession.waitUntil(() -> collected().size() == 1);

        Object[][] entries = {{"相册2张", TribePhotoAlbumAct.class}, {"部门2个", TribeDepartmentAct.class},
                {"3位成员已加入", TribeMemberAct.class}, {"春季外拍活动通知", TribeNoticesAct.class}};
        // Each label is tapped on the same detail screen, and the next started screen must be the
        // paired class.
        for (Object[] entry : entries) {
            StubSession.tap(root, (String) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), StubSession.nextScreen());
        }
    }

    /** T3c: an application under review is withdrawn after the confirm dialog. */
    @Test
    public void applicantCancelsApplication() throws Exception {
        session = login("applicant");
        TribeDetailAct screen = detail("201");
        // The applicant's application is under review, so the detail offers 取消申请; after
        // confirming, it offers 申请加入 again.
        StubSession.tap(root(screen), "取消申请");
        tapDialog("确定");
        waitFor(root(screen), "申请加入");
    }

    /** T3d: a member who is not the chair confirms and leaves the tribe. */
    @Test
    public void memberLeavesTribe() throws Exception {
        session = login("member");
        TribeDetailAct screen = detail("201");
        StubSession.tap(root(screen), "退出部落");
        tapDialog("确定");
        // Leaving drops the member count from 3 to 2 and removes the leave button.
        waitFor(root(screen), "2位成员已加入");
        assertNull(find(root(screen), "退出部落"));
    }

    /** The detail lists the tribe's activities; reason, hobby and a department wish post apis/tribe/join, and the detail then shows it pending. */
    @Test
    public void joinPostsApplication() throws Exception {
        session = login("student");
        TribeDetailAct screen = detail("203");
        waitFor(root(screen), "晨跑打卡");  // the tribe's activities, from the activity module's fragment
        StubSession.tap(root(screen), "申请加入");
        JoinInTribeAct join = StubSession.open(JoinInTribeAct.class);
        StubSession.tap(root(join), "提交");
        // Submitting without a reason is refused with a toast, and the join screen stays open.
        assertEquals("请输入加入理由", toast());

        join.getBinding().reasonEt.setText("喜欢打球");
        join.getBinding().interestEt.setText("控球后卫");
        // The first-wish view opens a picker dialog, and confirming it sets 训练部 as the first wish.
        join.getBinding().wishFirstView.performClick();
        tapDialog("确定");
        waitFor(join.getBinding().wishFirstTv, "训练部");
        StubSession.tap(root(join), "提交");
        // A successful post finishes the join screen; only then is the toast checked.
        StubSession.waitUntil(join::isFinishing);
        assertEquals("申请已提交，请等待审核", toast());

        // A freshly opened detail for 203 offers 取消申请, so the application is now pending.
        waitFor(root(detail("203")), "取消申请");
        // With an empty second argument, the join-info screen shows the logged-in user's own
        // application, here with the wish just chosen.
        TribeJumpUtils.toTribeJoinInfoAct("203", "");
        waitFor(root(StubSession.open(TribeJoinInfoAct.class)), "第一志愿：训练部");
    }

    /** One's own application shows with its edit entry, which posts joinEdit. */
    @Test
    public void ownApplicationShowsAndEdits() throws Exception {
        session = login("applicant");
        TribeJumpUtils.toTribeJoinInfoAct("201", "");
        TribeJoinInfoAct info = StubSession.open(TribeJoinInfoAct.class);
        waitFor(root(info), "想系统学习摄影");
        waitFor(root(info), "第一志愿：宣传部");
        StubSession.tap(root(info), "修改申请");
        // The edit screen is prefilled from the application that was shown.
        JoinInTribeAct edit = StubSession.open(JoinInTribeAct.class);
        assertEquals("想系统学习摄影", edit.getBinding().reasonEt.getText().toString());
        edit.getBinding().reasonEt.setText("想学后期修图");
        StubSession.tap(root(edit), "提交");
        StubSession.waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());

        TribeJumpUtils.toTribeJoinInfoAct("201", "");
        // Reopening the application shows the edited reason, so the change was saved and not only
        // displayed.
        waitFor(root(StubSession.open(TribeJoinInfoAct.class)), "想学后期修图");
    }

    /** A reviewer sees the applicant's application and passes it; the applicant becomes a member. */
    @Test
    public void reviewerPassesApplication() throws Exception {
        session = login("chair");
        // A non-empty second argument, here 1008, opens that user's application for review instead
        // of one's own.
        TribeJumpUtils.toTribeJoinInfoAct("201", "1008");
        Activity info = StubSession.open(TribeJoinInfoAct.class);
        waitFor(root(info), "吴申请");
        waitFor(root(info), "风光摄影");
        StubSession.tap(root(info), "同意");
        tapDialog("确定");
        StubSession.waitUntil(info::isFinishing);
        TribeDetailAct screen = detail("201");
        // Passing the application raises 201's member count from 3 to 4.
        waitFor(root(screen), "4位成员已加入");
    }
}
