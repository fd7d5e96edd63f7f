/*
 * Tests the tribe list screens. The home list opens a tribe's detail, the user's tribes are split
 * into tabs by application state, and a manager's to-do list leads to member management. The tab
 * and page helpers find a ViewPager page's fragment by the tag FragmentPagerAdapter gives it, so a
 * page is found only after the pager has created it. Each test starts a session that @After stops.
 */
package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.tribe.activity.MyTribeAct;
import com.talvonix.tribe.activity.TodoTribeAct;
import com.talvonix.tribe.activity.TribeDetailAct;
import com.talvonix.tribe.activity.TribeJoinInfoAct;
import com.talvonix.tribe.activity.TribeMemberAct;
import com.talvonix.tribe.fragment.HomeTribeFrag;
import com.talvonix.tribe.fragment.TodoTribeFrag;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pu.school.xu.base.adapter.BaseQuickAdapter;

@RunWith(RobolectricTestRunner.class)
public class TribeListTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Looks up a page's fragment by the android:switcher:<pagerId>:<position> tag; a pager with id
     * 7 at position 0 gives android:switcher:7:0. Returns null if that page has not been created.
     */
    private static TodoTribeFrag tab(FragmentActivity screen, ViewPager pager, int position) {
        return (TodoTribeFrag) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    private static RecyclerView page(FragmentActivity screen, ViewPager pager, int position) {
        // Throws NullPointerException when the page's fragment does not exist yet.
        return tab(screen, pager, position).getBinding().mRecyclerView;
    }

    /** A row of the home list opens the detail. */
    @Test
    public void homeListOpensDetail() throws Exception {
        session = login("student");
        HomeTribeFrag frag = new HomeTribeFrag();
        host(frag);
        RecyclerView list = frag.getBinding().mRecyclerView;
        // The home list holds four tribes once loaded; the tap then looks for the 篮球社 row among
        // them.
        waitRows(list, 4);
        StubSession.tap(list, "篮球社");
        // The detail must be opened with the tapped tribe's id, 203, in the id extra.
        assertEquals("203", StubSession.open(TribeDetailAct.class).getIntent().getStringExtra("id"));
    }

    /** My tribes lists a pending application under 加入待审核, and nothing under 已通过. */
    @Test
    public void myTribesListByState() throws Exception {
        session = login("applicant");
        TribeJumpUtils.toMyTribeAct();
        MyTribeAct screen = StubSession.open(MyTribeAct.class);
        ViewPager pager = screen.getBinding().mViewPager;
        assertEquals("加入待审核", pager.getAdapter().getPageTitle(0));
        List<String> pending = waitRows(page(screen, pager, 0), 1);
        assertTrue(pending.get(0), pending.get(0).contains("摄影协会") && pending.get(0).contains("申请时间"));
        // a pull reloads the list and ends, so the next pull is taken again
        SmartRefreshLayout pull = tab(screen, pager, 0).getBinding().mSmartRefreshLayout;
        List<?> before = ((BaseQuickAdapter<?, ?>) page(screen, pager, 0).getAdapter()).getData();
        // autoRefresh returns true only when it starts a refresh. The second call below can
        // therefore succeed only after the first refresh has ended.
        assertTrue(pull.autoRefresh());
        // A new data list object shows that the refresh reloaded the page.
        StubSession.waitUntil(() -> ((BaseQuickAdapter<?, ?>) page(screen, pager, 0).getAdapter()).getData() != before);
        assertTrue(pull.autoRefresh());
        // Page 1 exists without swiping because a ViewPager keeps the page next to the current
        // one.
        RecyclerView passed = page(screen, pager, 1);
        StubSession.waitUntil(() -> passed.getAdapter() != null);
        // The pending tribe must not appear under the passed tab.
        assertTrue(find(passed, "摄影协会") == null);

        StubSession.tap(page(screen, pager, 0), "查看申请内容");
        // The application entry opens the join info for tribe 201.
        assertEquals("201", StubSession.open(TribeJoinInfoAct.class).getIntent().getStringExtra("id"));
    }

    /** The tribe to-do list of a manager; its button opens the member screen as manager. */
    @Test
    public void todoOpensMemberManagement() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeTodoAct("tribe1");
        TodoTribeAct todo = StubSession.open(TodoTribeAct.class);
        waitFor(root(todo), "摄影协会");
        StubSession.tap(root(todo), "成员管理");
        TribeMemberAct members = StubSession.open(TribeMemberAct.class);
        // Two tabs show that the member screen was opened with manager rights.
        assertEquals(2, members.getBinding().mViewPager.getAdapter().getCount());
        assertEquals("201", members.getIntent().getStringExtra("id"));
    }
}
