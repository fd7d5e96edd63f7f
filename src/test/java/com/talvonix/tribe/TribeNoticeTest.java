package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertTrue;

import com.pu.resources.StubSession;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.AddTribeNoticeAct;
import com.talvonix.tribe.activity.TribeNoticesAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TribeNoticeTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** T9, T10: a manager posts a notice through tribe/news/add and the list then shows it. */
    @Test
    public void managerAddsNotice() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeNewsAct("201", true);
        TribeNoticesAct notices = opened(TribeNoticesAct.class);
        tap(root(notices), "发布公告");
        AddTribeNoticeAct add = opened(AddTribeNoticeAct.class);
        add.getBinding().descEt.setText("周六外拍集合");
        tap(root(add), "发布");
        assertTrue(add.isFinishing());
        waitFor(root(notices), "周六外拍集合");
    }
}
