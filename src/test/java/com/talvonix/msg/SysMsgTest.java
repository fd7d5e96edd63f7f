/*
 * Robolectric tests of the system message screen. One test opens the message centre, goes to the
 * system list and checks its rows, its pull-to-refresh and the web page the detail button opens.
 * The other hands an event message straight to the click helper and checks that no screen starts.
 * When a session was started, it is stopped after each test.
 */
package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pu.resources.MsgClickHelper;
import com.pu.resources.StubSession;
import com.pu.resources.activity.WebViewActivity;
import com.pu.resources.constant.MsgConstants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.MsgSysEntity;
import com.pu.resources.route.message.MessageJumpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.msg.activity.MsgAct;
import com.talvonix.msg.activity.SysMsgAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;

@RunWith(RobolectricTestRunner.class)
public class SysMsgTest {
    private StubSession session;

    @After
    public void stop() {
        // The null check is needed because eventMessageOpensNothing never starts a session.
        if (session != null) {
            session.stop();
        }
    }

    /** The system messages list apis/msg/notify/list; an H5 message's detail button opens its jumpUrl. */
    @Test
    public void h5MessageOpensItsPage() throws Exception {
        session = login("student");
        MessageJumpUtils.toMsgAct();
        // The system list is reached by tapping the 系统消息 entry on the message centre, so the
        // centre has to be opened first.
        StubSession.tap(root(StubSession.open(MsgAct.class)), "系统消息");
        SysMsgAct sys = StubSession.open(SysMsgAct.class);

        // The checks below depend on the two rows staying in this order: the first has no jump and
        // no detail button, the second has both.
        List<String> rows = waitRows(sys.getBinding().mRecyclerView, 2);
        // only the message with a jump shows the detail button
        assertTrue(rows.get(0).startsWith("您已成功报名「校园十佳歌手大赛」"));
        assertFalse(rows.get(0).endsWith("查看详情"));
        assertTrue(rows.get(1).startsWith("平台将于本周日凌晨进行维护"));
        assertTrue(rows.get(1).endsWith("查看详情"));

        SmartRefreshLayout pull = sys.getBinding().mSmartRefreshLayout;
        // The current data list is held by reference, so the wait below ends only once the refresh
        // has set a new list object, not when the old list is merely changed.
        List<?> before = ((BaseQuickAdapter<?, ?>) sys.getBinding().mRecyclerView.getAdapter()).getData();
        assertTrue(pull.autoRefresh());
        // the refreshed page 1 replaces the list
        StubSession.waitUntil(() -> ((BaseQuickAdapter<?, ?>) sys.getBinding().mRecyclerView.getAdapter()).getData() != before);
        assertEquals(2, rows(sys.getBinding().mRecyclerView).size());
        // autoLoadMore must return false here, meaning no load-more is started for this two-row
        // list.
        assertFalse(pull.autoLoadMore());

        StubSession.tap(sys.getBinding().mRecyclerView, "查看详情");
        WebViewActivity web = StubSession.open(WebViewActivity.class);
        // The detail tap has to open the web screen with the message's jump URL in the
        // Params.WEB_URL extra.
        assertEquals("https://h5.campus.example/notice/#/902", web.getIntent().getStringExtra(Params.WEB_URL));
    }

    /** An event message leads nowhere from the message list. */
    @Test
    public void eventMessageOpensNothing() {
        Robolectric.buildActivity(Activity.class).setup();
        MsgSysEntity event = new MsgSysEntity();
        // A jump URL is set, so the test shows that the MSG_EVENT type alone keeps the click from
        // opening a page.
        event.setJumpType(MsgConstants.MSG_EVENT);
        event.setJumpUrl("https://h5.campus.example/event/1");
        MsgClickHelper.click(event);
        // getNextStartedActivity returns null only if no intent was started, so the click opened
        // no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
