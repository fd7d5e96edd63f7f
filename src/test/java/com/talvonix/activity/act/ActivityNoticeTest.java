/*
 * Follows an organiser publishing a notice on activity 102. An empty submit is refused with a
 * toast and keeps the form open; a filled one closes it, and the server then holds the text. The
 * notice list shows the new notice above the seeded one, and tapping the seeded row opens a sheet
 * whose body is shown without HTML tags.
 */
package com.talvonix.activity.act;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.Screens;

import org.junit.Test;

import java.util.List;

/** Publishing a notice, the notice list and a notice's detail sheet. */
public class ActivityNoticeTest extends Screens {

    @Test
    public void publishesANoticeThatThenShowsInTheList() {
        session.login("organiser", "123456");
        ActivityJumpUtils.toAddNoticeAct("102");
        AddActivityNoticeAct add = open(AddActivityNoticeAct.class);
        tap(add.getBinding().submitTv);
        assertEquals("请输入内容", toast());
        // The empty-content refusal leaves the form open.
        assertFalse(add.isFinishing());

        add.getBinding().descEt.setText("决赛改到周六晚七点");
        tap(add.getBinding().submitTv);
        assertEquals("发布成功", toast());
        assertTrue(add.isFinishing());
        assertTrue(held(ActivityApi.getActivityNoticeList("102", 1)).contains("决赛改到周六晚七点"));

        ActivityJumpUtils.toActivityNoticeAct("102");
        ActivityNoticesAct list = open(ActivityNoticesAct.class);
        List<String> rows = rows(list.getBinding().mRecyclerView, 2);
        // The new notice is row 0 and the seeded one row 1.
        assertTrue(rows.toString(), rows.get(0).contains("决赛改到周六晚七点") && rows.get(1).contains("12位选手进入决赛"));
        tapRow(list.getBinding().mRecyclerView, 1);
        String sheet = String.join("|", texts(dialog().getWindow().getDecorView()));
        // The absence of a raw <p> shows the notice body is rendered from HTML, not displayed as
        // markup.
        assertTrue(sheet, sheet.contains("经过初赛，12位选手进入决赛") && !sheet.contains("<p>"));
    }
}
