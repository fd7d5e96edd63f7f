/*
 * Tests the form that applies to finish an activity, opened through ActivityJumpUtils with an
 * isEdit flag. The first test walks the form's checks in order, summary and then picture. It
 * submits for ended activity 104 and reads the stored application back. It then reopens the form
 * in edit mode and expects the fields filled from the server. The second test submits for running
 * activity 102 and expects the server's refusal as a toast while the form stays open.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.act.ActivityApplyFinishAct;
import com.talvonix.activity.databinding.ActActivityApplyEndBinding;

import org.junit.Test;

/** Apply to finish an ended activity, then edit the application. */
public class ApplyFinishTest extends Ui {

    private ActivityApplyFinishAct openForm(boolean isEdit) {
        ActivityJumpUtils.toActivityApplyFinishAct("104", isEdit);
        return open(ActivityApplyFinishAct.class);
    }

    @Test
    public void appliesWithSummaryAndOnePictureThenEdits() throws Exception {
        // Two pictures are offered but this grid takes one at most.
        picturesInGallery(2);
        session.login("organiser", "123456");
        ActivityApplyFinishAct act = openForm(false);
        ActActivityApplyEndBinding b = act.getBinding();

        tap(b.confirmTv);
        assertEquals("请输入活动总结", toast());
        b.summaryEt.setText("办得很好");
        // The counter shows characters typed out of 250; 办得很好 is 4 characters.
        assertEquals("4/250", b.rangTv.getText().toString());
        tap(b.confirmTv);
        assertEquals("请上传活动图片", toast());

        RecyclerView grid = (RecyclerView) b.mUploadImgView.getChildAt(0);
        // With the grid empty, row 0 is the add cell.
        tap(row(grid, 0));  // the add cell: one picture at most
        assertEquals(1, b.mUploadImgView.getUploadData().size());
        b.numEt.setText("120");
        tap(b.confirmTv);
        until(act::isFinishing);
        assertEquals("申请完结成功~", toast());
        String held = held(ActivityApi.getFinishEventInfo("104"));
        // The amount typed as 120 comes back as the text 120.0.
        assertTrue(held, held.contains("\"content\":\"办得很好\"") && held.contains("\"pay\":\"120.0\""));

        ActivityApplyFinishAct edit = openForm(true);
        ActActivityApplyEndBinding e = edit.getBinding();
        assertEquals("办得很好", e.summaryEt.getText().toString());
        assertEquals("120.0", e.numEt.getText().toString());
        // In edit mode the stored picture counts as a server picture, not a new upload.
        assertEquals(1, e.mUploadImgView.getServerPic().size());
        e.summaryEt.setText("补充了照片说明");
        tap(e.confirmTv);
        until(edit::isFinishing);
        assertEquals("修改申请完结成功~", toast());
        assertTrue(held(ActivityApi.getFinishEventInfo("104")).contains("补充了照片说明"));
    }

    /** The server's refusal (the activity has not ended) is shown, and the form stays open. */
    @Test
    public void refusalForARunningActivityKeepsTheForm() throws Exception {
        picturesInGallery(1);
        session.login("organiser", "123456");
        ActivityJumpUtils.toActivityApplyFinishAct("102", false);
        ActivityApplyFinishAct act = open(ActivityApplyFinishAct.class);
        act.getBinding().summaryEt.setText("提前总结");
        tap(row((RecyclerView) act.getBinding().mUploadImgView.getChildAt(0), 0));
        tap(act.getBinding().confirmTv);
        // Waits on the toast because the refusal comes back from the server.
        until(() -> "活动尚未结束".equals(toast()));
        assertFalse(act.isFinishing());
    }
}
