package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.activity.WebViewActivity;
import com.pu.resources.route.message.MessageJumpUtils;
import com.talvonix.msg.activity.MsgAct;
import com.talvonix.msg.activity.SchoolMsgAct;
import com.talvonix.msg.activity.SysMsgAct;
import com.talvonix.msg.fragment.MsgFrag;
import com.talvonix.msg.fragment.SchoolMsgFrag;
import com.talvonix.tribe.activity.TodoTribeAct;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private MsgAct centre(String account) throws Exception {
        session = login(account);
        MessageJumpUtils.toMsgAct();
        return opened(MsgAct.class);
    }

    /** G1: the message tab lists the to-do groups; a tribe to-do opens the tribe to-do list for its code. */
    @Test
    public void todoTabOpensTribeTodo() throws Exception {
        session = login("chair");
        MsgFrag frag = (MsgFrag) MessageJumpUtils.getMsgFrag();
        host(frag);
        List<String> tribe = waitRows(frag.getBinding().tribeRv, 1);
        assertEquals("1 成员审核", tribe.get(0));
        assertTrue(rows(frag.getBinding().activityRv).contains("1 待签到"));
        tap(frag.getBinding().tribeRv, "成员审核");
        assertEquals("tribe1", opened(TodoTribeAct.class).getIntent().getStringExtra("codeType"));
    }

    /** G4: the message centre shows the unread count, and its two entries open their lists. */
    @Test
    public void centreShowsUnreadAndOpensLists() throws Exception {
        MsgAct screen = centre("student");
        waitFor(screen.getBinding().sysNunTv, "1");
        tap(root(screen), "校园消息");
        assertEquals(SchoolMsgAct.class.getName(), next().getComponent().getClassName());
        tap(root(screen), "系统消息");
        assertEquals(SysMsgAct.class.getName(), next().getComponent().getClassName());
    }

    /** G2: each school message tab lists its type; a tap opens the message's web page. */
    @Test
    public void schoolMessagesByTypeOpenTheirPage() throws Exception {
        tap(root(centre("student")), "校园消息");
        SchoolMsgAct screen = opened(SchoolMsgAct.class);
        ViewPager pager = screen.getBinding().mViewPager;
        RecyclerView[] lists = new RecyclerView[2];
        for (int i = 0; i < 2; i++) {
            SchoolMsgFrag frag = (SchoolMsgFrag) screen.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            lists[i] = frag.getBinding().mRecyclerView;
        }
        assertTrue(waitRows(lists[0], 2).get(0).startsWith("关于寒假放假安排的通知"));
        assertTrue(waitRows(lists[1], 1).get(0).startsWith("我校学子在全国数学竞赛中获奖"));
        click(lists[0].getChildAt(0));
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").endsWith("notifyDetail?id=801"));
    }

    /** G3, C26: the system messages list; only the H5 message with a jump URL has a button, which opens its page. */
    @Test
    public void systemMessageOpensItsPage() throws Exception {
        tap(root(centre("student")), "系统消息");
        SysMsgAct screen = opened(SysMsgAct.class);
        List<String> rows = waitRows(screen.getBinding().mRecyclerView, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("您已成功报名") && !rows.get(0).contains("查看详情"));
        assertTrue(rows.get(1), rows.get(1).endsWith("查看详情"));
        tap(screen.getBinding().mRecyclerView, "查看详情");
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.campus.example/notice/#/902", web.getStringExtra("webUrl"));
    }
}
