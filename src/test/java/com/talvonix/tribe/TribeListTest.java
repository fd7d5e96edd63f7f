package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.event.FilterTribeEvent;
import com.pu.resources.entity.event.SearchEvent;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.mine.activity.MyCollectAct;
import com.talvonix.tribe.activity.MyTribeAct;
import com.talvonix.tribe.activity.TodoTribeAct;
import com.talvonix.tribe.activity.TribeDetailAct;
import com.talvonix.tribe.activity.TribeJoinInfoAct;
import com.talvonix.tribe.activity.TribeMemberAct;
import com.talvonix.tribe.fragment.HomeTribeFrag;
import com.talvonix.tribe.fragment.SearchTribeFrag;
import com.talvonix.tribe.fragment.TodoTribeFrag;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TribeListTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    private static RecyclerView page(FragmentActivity screen, ViewPager pager, int position) {
        TodoTribeFrag frag = (TodoTribeFrag) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return frag.getBinding().mRecyclerView;
    }

    /** T1: the home list shows the tribes, a filter narrows it, a row opens the detail. */
    @Test
    public void homeListFiltersAndOpensDetail() throws Exception {
        session = login("student");
        HomeTribeFrag frag = new HomeTribeFrag();
        host(frag);
        RecyclerView list = frag.getBinding().mRecyclerView;
        StubSession.waitUntil(() -> list.getAdapter() != null);
        assertEquals(4, rows(list).size());

        FilterOptionModel category = new FilterOptionModel("categoryId", "部落分类");
        category.setInfoList(Collections.singletonList(new FilterOptionModel("3", "体育类")));
        EventBus.getDefault().post(new FilterTribeEvent(0, Collections.singletonList(category)));
        List<String> rows = waitRows(list, 1);
        assertTrue(rows.get(0), rows.get(0).contains("篮球社") && rows.get(0).contains("体育类"));

        list.getChildAt(0).performClick();
        assertEquals("203", opened(TribeDetailAct.class).getIntent().getStringExtra("id"));
    }

    /** T2: the search list shows the keyword's matches, and follows a new keyword. */
    @Test
    public void searchShowsKeywordMatches() throws Exception {
        session = login("student");
        SearchTribeFrag frag = SearchTribeFrag.newInstance("协会");
        host(frag);
        RecyclerView list = frag.getBinding().mRecyclerView;
        assertTrue(waitRows(list, 1).get(0).contains("摄影协会"));
        EventBus.getDefault().post(new SearchEvent(0, "英语"));
        StubSession.waitUntil(() -> rows(list).get(0).contains("英语角"));
    }

    /** T13: my tribes lists a pending application under 加入待审核, and nothing under 已通过. */
    @Test
    public void myTribesListByState() throws Exception {
        session = login("applicant");
        TribeJumpUtils.toMyTribeAct();
        MyTribeAct screen = opened(MyTribeAct.class);
        ViewPager pager = screen.getBinding().mViewPager;
        assertEquals("加入待审核", pager.getAdapter().getPageTitle(0));
        List<String> pending = waitRows(page(screen, pager, 0), 1);
        assertTrue(pending.get(0), pending.get(0).contains("摄影协会") && pending.get(0).contains("申请时间"));
        RecyclerView passed = page(screen, pager, 1);
        StubSession.waitUntil(() -> passed.getAdapter() != null);
        assertTrue(find(passed, "摄影协会") == null);

        tap(page(screen, pager, 0), "查看申请内容");
        assertEquals("201", opened(TribeJoinInfoAct.class).getIntent().getStringExtra("id"));
    }

    /** T14: the tribe to-do list of a manager; its button opens the member screen as manager. */
    @Test
    public void todoOpensMemberManagement() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeTodoAct("tribe1");
        TodoTribeAct todo = opened(TodoTribeAct.class);
        waitFor(root(todo), "摄影协会");
        tap(root(todo), "成员管理");
        TribeMemberAct members = opened(TribeMemberAct.class);
        assertEquals(2, members.getBinding().mViewPager.getAdapter().getCount());
        assertEquals("201", members.getIntent().getStringExtra("id"));
    }

    /** T15: the collected tribes show in the second tab of 我的收藏. */
    @Test
    public void collectedTribesShowInMyCollect() throws Exception {
        session = login("student");
        MyCollectAct screen = Robolectric.buildActivity(MyCollectAct.class).setup().get();
        ViewPager pager = screen.getBinding().mViewPager;
        pager.setCurrentItem(1);
        assertTrue(waitRows(page(screen, pager, 1), 1).get(0).contains("摄影协会"));
    }
}
