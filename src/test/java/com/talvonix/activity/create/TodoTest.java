/*
 * Opens message-centre to-do lists for three accounts and checks where each row's button leads.
 * firstRow logs in and shows the message fragment. It waits for the named item, taps it and checks
 * the to-do screen's title before returning row 0, so each test relies on its activity being the
 * first row. The organiser's finish item opens apply-finish for "104". The student's sign-in item
 * opens the detail for "102". The auditor's first-audit item opens a web page whose URL carries id
 * 105 and flow node 1.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;


import com.pu.resources.constant.Params;
import com.pu.resources.route.message.MessageJumpUtils;
import com.talvonix.activity.act.ActivityApplyFinishAct;
import com.talvonix.activity.act.ActivityDetailAct;
import com.talvonix.activity.act.TodoActivity;
import com.talvonix.activity.R;

import org.junit.Test;

/** The message centre's activity to-do items open their lists; a row's button acts on the row. */
public class TodoTest extends Ui {

    /** Opens the to-do list behind the message centre item named item, and returns its first row. */
    private View firstRow(String account, String item, String title) {
        session.login(account, "123456");
        View home = com.talvonix.Screens.root(com.talvonix.Screens.host(MessageJumpUtils.getMsgFrag()));
        // The item is polled before the tap, since it appears only once the message centre has
        // filled in.
        until(() -> find(home, item) != null);
        tap(home, item);
        TodoActivity todo = open(TodoActivity.class);
        // The title confirms that the tapped item opened the list it names.
        assertEquals(title, todo.getViewModel().titleText.get());
        return row(todo.findViewById(R.id.mRecyclerView), 0);
    }

    @Test
    public void finishTodoOpensApplyFinishForTheRow() {
        View row = firstRow("organiser", "待申请完结", "待申请完结");
        assertNotNull(find(row, "创新创业分享会"));
        tap(row, "申请完结");
        assertEquals("104", open(ActivityApplyFinishAct.class).getIntent().getStringExtra(Params.ID));
    }

    @Test
    public void signInTodoOpensTheDetail() {
        View row = firstRow("student", "待签到", "待签到");
        assertNotNull(find(row, "校园十佳歌手大赛"));
        tap(row, "签到");
        assertEquals("102", open(ActivityDetailAct.class).getIntent().getStringExtra(Params.ID));
    }

    @Test
    public void firstAuditTodoOpensTheAuditPage() {
        View row = firstRow("auditor", "活动初审", "活动初审");
        assertNotNull(find(row, "读书分享会"));
        tap(row, "初审审核");
        Intent web = nextIntent();
        // The audit opens as a web page, so the check is on the URL extra of the next intent
        // rather than on a screen class.
        assertEquals("https://h5.campus.example/auditNew/#/details?id=105&flowNodeId=1", web.getStringExtra(Params.WEB_URL));
    }
}
