package com.talvonix.msg;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pu.resources.StubSession;
import com.pu.resources.constant.Params;
import com.pu.resources.route.message.MessageJumpUtils;
import com.talvonix.activity.act.TodoActivity;
import com.talvonix.msg.fragment.MsgFrag;
import com.talvonix.tribe.activity.TodoTribeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgFragTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** The message tab lists both to-do groups of apis/todo/list; a tap opens that code's to-do list. */
    @Test
    public void todoGroupsOpenTheirLists() throws Exception {
        session = login("chair");
        MsgFrag frag = (MsgFrag) MessageJumpUtils.getMsgFrag();
        host(frag);
        // Waits for the tribe list's rows to load. The row text puts the count before the title,
        // as in "1 成员审核".
        List<String> tribe = waitRows(frag.getBinding().tribeRv, 1);
        assertEquals("1 成员审核", tribe.get(0));
        // The activity list is read without waiting, after the tribe rows have arrived. A zero
        // count still produces a row.
        assertTrue(rows(frag.getBinding().activityRv).contains("0 待评价"));

        StubSession.tap(frag.getBinding().tribeRv, "成员审核");
        // The tapped tribe row is opened as a real screen so its launching intent can be read.
        TodoTribeAct tribeTodo = StubSession.open(TodoTribeAct.class);
        assertEquals("tribe1", tribeTodo.getIntent().getStringExtra(Params.CODE_TYPE));

        StubSession.tap(frag.getBinding().activityRv, "待评价");
        // The activity to-do screen is checked from the started intent alone.
        Intent next = StubSession.nextIntent();
        assertEquals(TodoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("event3", next.getStringExtra(Params.CODE_TYPE));
    }
}
