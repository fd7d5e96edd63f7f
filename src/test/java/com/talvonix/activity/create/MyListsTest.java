/*
 * Checks that a student's sign-ups land in the right tab of the my-activities screen. The student
 * first joins activity "107". The pending-review tab must then list it as its only row, marked
 * pending. The passed tab shows an earlier passed sign-up and must not contain the new one.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.act.MyActivityAct;

import org.junit.Test;

/** My activities by sign-up state. */
public class MyListsTest extends Ui {

    /** An activity joined under audit shows as pending, one joined and passed as passed. */
    @Test
    public void myActivitiesShowEachJoinInItsTab() {
        session.login("student", "123456");
        held(ActivityApi.joinActivity("107"));  // 英语角周末沙龙 needs the organiser's audit
        ActivityJumpUtils.toMyActivityAct();
        MyActivityAct act = open(MyActivityAct.class);

        // The same binding's tab layout and pager serve both tabs, so each tab call returns the
        // list of the page it switched to.
        RecyclerView pending = tab(act, act.getBinding().mSlidingTabLayout, act.getBinding().mViewPager, "报名审核中");
        View row = rowWith(pending, "英语角周末沙龙");
        assertNotNull(find(row, "报名审核中"));
        assertEquals(1, pending.getAdapter().getItemCount());

        RecyclerView passed = tab(act, act.getBinding().mSlidingTabLayout, act.getBinding().mViewPager, "报名已通过");
        assertNotNull(find(rowWith(passed, "校园十佳歌手大赛"), "报名已通过"));
        // find on the whole list gives null when no row shows the text, so the pending join is
        // absent from the passed tab.
        assertNull(find(passed, "英语角周末沙龙"));
    }
}
