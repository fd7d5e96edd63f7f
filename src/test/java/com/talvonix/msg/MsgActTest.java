package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pu.resources.StubSession;
import com.pu.resources.route.message.MessageJumpUtils;
import com.talvonix.msg.activity.MsgAct;
import com.talvonix.msg.activity.SchoolMsgAct;
import com.talvonix.msg.activity.SysMsgAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgActTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** G4: the message centre shows the unread count, and its two entries open their lists. */
    @Test
    public void centreShowsUnreadAndOpensLists() throws Exception {
        session = login("student");
        MessageJumpUtils.toMsgAct();
        MsgAct screen = opened(MsgAct.class);
        waitFor(screen.getBinding().sysNunTv, "1");
        tap(root(screen), "校园消息");
        assertEquals(SchoolMsgAct.class.getName(), next().getComponent().getClassName());
        tap(root(screen), "系统消息");
        assertEquals(SysMsgAct.class.getName(), next().getComponent().getClassName());
    }
}
