/*
 * Edits an audited, not-yet-started activity through the partial editor as an organiser. The test
 * first waits for the address to appear, then checks the title and join mode. An end time an hour
 * before now is refused with a toast. An end ten days on is accepted and shown in the picker's
 * format. With a new address the save finishes the screen, and the stored info for "101" then
 * holds both values.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pu.resources.api.activity.ActivityApi;
import com.talvonix.activity.act.ActivityPartialEditActivity;
import com.talvonix.activity.databinding.ActPartialEditActivityBinding;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A started-audit activity's edit opens the partial editor; times and address go through partEdit. */
public class PartialEditTest extends Ui {

    @Test
    public void editsTimesAndAddressOfAnAuditedActivity() {
        session.login("organiser", "123456");
        tap(rowWith(manageTab("未开始"), "人工智能前沿讲座"), "编辑");
        ActivityPartialEditActivity act = open(ActivityPartialEditActivity.class);
        ActPartialEditActivityBinding b = act.getBinding();
        until(() -> "学术报告厅".equals(b.addressEt.getText().toString()));
        assertEquals("人工智能前沿讲座", b.titleTv.getText().toString());
        assertTrue(b.applyJoinRb.isChecked());

        // Epoch seconds cut to a whole minute, because pickTime sets only hours and minutes. For
        // example, 90,500,000 ms gives 90,500 s, then 1,508 min, then 90,480 s.
        long now = System.currentTimeMillis() / 1000 / 60 * 60;
        tap(b.endTimeTv);
        pickTime(now - 3600);  // before the start: refused
        assertEquals("活动开始时间要早于活动结束时间！", toast());
        // 10 * 86400 seconds is ten days.
        long end = now + 10 * 86400;
        tap(b.endTimeTv);
        pickTime(end);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd —— HH:mm").format(new Date(end * 1000)), b.endTimeTv.getText().toString());
        b.addressEt.setText("图书馆一楼");
        tap(b.btnDone);
        until(act::isFinishing);
        assertEquals("编辑活动成功！", toast());

        String held = held(ActivityApi.getEditActivityInfo("101"));
        assertTrue(held, held.contains("\"address\":\"图书馆一楼\""));
        // The stored end time includes seconds, which match the expected ":00" only because now
        // was cut to a whole minute.
        assertTrue(held, held.contains("\"endTime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000)) + "\""));
    }
}
