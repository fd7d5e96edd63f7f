/*
 * Checks the message centre: after the student logs in through the shared login helper, MsgAct
 * shows the unread badge "1". Tapping "校园消息" and "系统消息" each opens the matching list screen,
 * identified by its class name. The session is created inside the test and stopped in the @After
 * method.
 */
package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;


import com.pu.resources.StubSession;
import com.pu.resources.route.message.MessageJumpUtils;
import com.talvonix.msg.activity.MsgAct;
import com.talvonix.msg.activity.SchoolMsgAct;
import com.talvonix.msg.activity.SysMsgAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgActTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** The message centre shows the unread count, and its two entries open their lists. */
    @Test
    public void centreShowsUnreadAndOpensLists() throws Exception {
        session = login("student");
        MessageJumpUtils.toMsgAct();
        MsgAct screen = StubSession.open(MsgAct.class);
        // The count arrives asynchronously, so the test waits for the badge text.
        waitFor(screen.getBinding().sysNunTv, "1");
        StubSession.tap(root(screen), "校园消息");
        // Each tap is followed by reading the next screen, so each entry is checked on its own.
        assertEquals(SchoolMsgAct.class.getName(), StubSession.nextScreen());
        StubSession.tap(root(screen), "系统消息");
        assertEquals(SysMsgAct.class.getName(), StubSession.nextScreen());
    }
}
