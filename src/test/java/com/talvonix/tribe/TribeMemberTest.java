/*
 * Tests tribe 201's member screen with different rights. A plain member gets a one-tab list and
 * can search it. The chair removes a member, toggles a member's manager role and rejects an
 * applicant. The members helper starts the session and opens the screen with the extras the detail
 * page sends. It returns the list on the requested tab and keeps the screen in a field for the
 * test's own checks.
 */
package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.TribeJoinInfoAct;
import com.talvonix.tribe.activity.TribeMemberAct;
import com.talvonix.tribe.fragment.TribeAllMemberFragment;
import com.talvonix.tribe.fragment.TribeApplyJoinInFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TribeMemberTest {
    private StubSession session;
    /**
     * Set by members and read by the tests after it returns.
     */
    private TribeMemberAct screen;

    @After
    public void stop() {
        session.stop();
    }

    /** Opens 201's members as the detail page does for the given user's rights. */
    private RecyclerView members(String account, int isManager, int isChair, int position) throws Exception {
        // The session starts here, so each test has to call members before anything else for
        // @After to find a session to stop.
        session = login(account);
        Bundle bundle = new Bundle();
        bundle.putString("id", "201");
        bundle.putInt("isManager", isManager);
        bundle.putInt("isChair", isChair);
        // position picks the tab the screen opens on: 0 is the all-members list and 1 the
        // applicants.
        bundle.putInt("position", position);
        TribeJumpUtils.toTribeMemberAct(bundle);
        screen = StubSession.open(TribeMemberAct.class);
        ViewPager pager = screen.getBinding().mViewPager;
        // The fragment is found by the FragmentPagerAdapter tag of the opening tab; the type check
        // picks the matching binding.
        Object frag = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        RecyclerView list = frag instanceof TribeAllMemberFragment ? ((TribeAllMemberFragment) frag).getBinding().mRecyclerView
                : ((TribeApplyJoinInFragment) frag).getBinding().mRecyclerView;
        // Returns only after the list has an adapter, so callers can read its rows.
        StubSession.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** A member sees one tab; the list shows the members and the search box narrows it. */
    @Test
    public void memberListSearches() throws Exception {
        RecyclerView list = members("member", 0, 0, 0);
        // A member, with isManager and isChair both 0, gets only the members tab.
        assertEquals(1, screen.getBinding().mViewPager.getAdapter().getCount());
        List<String> rows = rows(list);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("王主席") && rows.get(0).contains("主席"));
        assertNull(find(root(screen), "成员管理"));

        ((EditText) root(screen).findViewById(R.id.searchEt)).setText("周");
        StubSession.waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("周成员"));
    }

    /** T6b: in edit mode a manager checks a member and removes them with a reason. */
    @Test
    public void managerRemovesMember() throws Exception {
        RecyclerView list = members("chair", 1, 1, 0);
        assertEquals(2, screen.getBinding().mViewPager.getAdapter().getCount());
        StubSession.tap(root(screen), "成员管理");
        // rows is called so the list's children are laid out before getChildAt picks rows by
        // position.
        rows(list);
        list.getChildAt(0).performClick();  // the chair: never checked
        list.getChildAt(2).performClick();  // 周成员
        StubSession.tap(root(screen), "移出部落");
        // Confirming opens a second dialog for the reason, which must be shown before its field is
        // filled.
        tapDialog("确定");
        waitFor(dialogRoot(), "提交");
        ((EditText) dialogRoot().findViewById(R.id.conEt)).setText("长期不参加活动");
        tapDialog("提交");
        StubSession.waitUntil(() -> "删除成功".equals(toast()));
        // Of the three members only 周成员 goes; the chair, clicked first, stays in the list.
        StubSession.waitUntil(() -> rows(list).size() == 2);
        assertNull(find(list, "周成员"));
        assertTrue(find(list, "王主席") != null);
    }

    /** T6c: the chair makes a member a manager, and back to a member. */
    @Test
    public void chairTogglesManager() throws Exception {
        RecyclerView list = members("chair", 1, 1, 0);
        rows(list);
        StubSession.tap(list.getChildAt(2), "设为管理员");
        // The spaces around 管理员 match the role label alone, not the button text 设为管理员 or 取消管理员.
        // The row's button must flip to 取消管理员 at the same time.
        StubSession.waitUntil(() -> rows(list).get(2).contains(" 管理员 ") && rows(list).get(2).endsWith("取消管理员"));
        StubSession.tap(list.getChildAt(2), "取消管理员");
        StubSession.waitUntil(() -> rows(list).get(2).endsWith("设为管理员"));
    }

    /** T6d: the applicants are listed; rejecting one from the detail removes them from the list. */
    @Test
    public void applicantRejected() throws Exception {
        // Position 1 opens the applicants tab.
        RecyclerView list = members("chair", 1, 1, 1);
        assertTrue(waitRows(list, 1).get(0).contains("吴申请"));
        StubSession.tap(list, "查看详情");
        TribeJoinInfoAct info = StubSession.open(TribeJoinInfoAct.class);
        StubSession.tap(root(info), "拒绝");
        tapDialog("确定");
        waitFor(dialogRoot(), "提交");
        ((EditText) dialogRoot().findViewById(R.id.conEt)).setText("名额已满");
        tapDialog("提交");
        StubSession.waitUntil(info::isFinishing);
        // The applicant list updates once the detail closes, without the test reloading it.
        StubSession.waitUntil(() -> find(list, "吴申请") == null);
    }
}
