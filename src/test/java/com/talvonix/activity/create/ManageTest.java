/*
 * Checks the organiser's activity management tabs. The pending tab starts with two rows. One row's
 * button shows its rejection reason in a dialog. Another row is deleted through a confirm dialog,
 * and the test waits for the list to drop to one row. In the awaiting-completion tab, both of the
 * row's buttons and the row itself open screens that carry the activity id "104".
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.talvonix.activity.R;
import com.talvonix.activity.act.ActivityApplyFinishAct;
import com.talvonix.activity.act.ActivityDetailAct;
import com.talvonix.activity.act.AddActivityNoticeAct;

import org.junit.Test;

/** Activity management lists the organiser's activities by state; the row buttons act. */
public class ManageTest extends Ui {

    @Test
    public void pendingTabShowsReasonAndDeletesAfterConfirm() {
        session.login("organiser", "123456");
        RecyclerView list = manageTab("待审核");
        assertEquals(2, list.getAdapter().getItemCount());

        tap(rowWith(list, "毕业晚会彩排"), "驳回理由");
        TextView reason = dialog().findViewById(R.id.titleTv);
        assertEquals("活动时间与考试周冲突，请调整时间后重新提交", reason.getText().toString());

        tap(rowWith(list, "读书分享会"), "删除");
        tap(dialog().getWindow().getDecorView(), "确定");
        // The count is polled rather than read at once, since the list refreshes after the
        // confirm.
        until(() -> list.getAdapter().getItemCount() == 1);
        // The same absence is checked on the result of the managed-list request for page 1, not
        // only on the adapter.
        assertFalse(held(ActivityApi.getMyManageEvent(1, 1, null)).contains("读书分享会"));
    }

    @Test
    public void endedTabAppliesFinishAndPublishesNotice() {
        session.login("organiser", "123456");
        RecyclerView list = manageTab("待完结");
        View row = rowWith(list, "创新创业分享会");
        tap(row, "申请完结");
        assertEquals("104", open(ActivityApplyFinishAct.class).getIntent().getStringExtra(Params.ID));
        tap(row, "发布公告");
        assertEquals("104", open(AddActivityNoticeAct.class).getIntent().getStringExtra(Params.ID));
        // A tap on the row outside its buttons opens the detail with the same id.
        tap(row);
        assertEquals("104", open(ActivityDetailAct.class).getIntent().getStringExtra(Params.ID));
    }
}
