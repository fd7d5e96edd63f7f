/*
 * Checks SchoolMsgAct's tabs: the screen is reached from the message centre as a user would, each
 * tab page lists its message type, and pulling refreshes the notices. A tap on a notice opens the
 * web screen with its detail link. The page helper looks up each SchoolMsgFrag by its "type"
 * argument, because pager positions and types differ: the second tab shows type 2.
 */
package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pu.resources.StubSession;
import com.pu.resources.activity.WebViewActivity;
import com.pu.resources.constant.Params;
import com.pu.resources.route.message.MessageJumpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.msg.activity.MsgAct;
import com.talvonix.msg.activity.SchoolMsgAct;
import com.talvonix.msg.fragment.SchoolMsgFrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;

@RunWith(RobolectricTestRunner.class)
public class SchoolMsgTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Returns the first hosted SchoolMsgFrag whose "type" argument equals type, and fails the test
     * with an AssertionError when there is none.
     */
    private static SchoolMsgFrag page(SchoolMsgAct act, int type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolMsgFrag && f.getArguments().getInt("type") == type) {
                return (SchoolMsgFrag) f;
            }
        }
        throw new AssertionError("no page for type " + type);
    }

    /** Each tab lists its type from apis/msg/list, pulls and pages; a tap opens the notice's web page. */
    @Test
    public void tabsListTheirMessagesAndOpenTheWebPage() throws Exception {
        session = login("student");
        MessageJumpUtils.toMsgAct();
        StubSession.tap(root(StubSession.open(MsgAct.class)), "校园消息");
        SchoolMsgAct school = StubSession.open(SchoolMsgAct.class);

        StubSession.tap(root(school), "校园新闻");
        // Tapping "校园新闻" moves the pager to index 1, the page holding type 2.
        assertEquals(1, school.getBinding().mViewPager.getCurrentItem());
        List<String> news = waitRows(page(school, 2).getBinding().mRecyclerView, 1);
        assertTrue(news.get(0).startsWith("我校学子在全国数学竞赛中获奖 我校3名同学获全国一等奖。"));

        // Type 1 holds the notices, and the initial load is waited for before refreshing.
        SchoolMsgFrag notices = page(school, 1);
        waitRows(notices.getBinding().mRecyclerView, 2);
        SmartRefreshLayout pull = notices.getBinding().mSmartRefreshLayout;
        // Keeps the current list object. The refresh sets a new list, so a change of reference
        // tells the wait that the refresh has landed.
        List<?> before = ((BaseQuickAdapter<?, ?>) notices.getBinding().mRecyclerView.getAdapter()).getData();
        assertTrue(pull.autoRefresh());
        // the refreshed page 1 replaces the list
        StubSession.waitUntil(() -> ((BaseQuickAdapter<?, ?>) notices.getBinding().mRecyclerView.getAdapter()).getData() != before);
        List<String> rows = rows(notices.getBinding().mRecyclerView);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("关于寒假放假安排的通知"));
        // both notices fit on page 1 of 1, so there is nothing more to load
        assertFalse(pull.autoLoadMore());

        // Tapping a notice opens WebViewActivity with the notice's detail URL (id 802) and the
        // title "通知详情".
        StubSession.tap(notices.getBinding().mRecyclerView, "图书馆闭馆维护通知");
        WebViewActivity web = StubSession.open(WebViewActivity.class);
        assertEquals("https://h5.school.example/auditNew/#/notifyDetail?id=802", web.getIntent().getStringExtra(Params.WEB_URL));
        assertEquals("通知详情", web.getIntent().getStringExtra(Params.TITLE));
    }
}
