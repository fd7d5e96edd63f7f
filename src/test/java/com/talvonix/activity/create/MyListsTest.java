package com.talvonix.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.act.ActivityDetailAct;
import com.talvonix.activity.act.MyActivityAct;
import com.talvonix.mine.activity.MyCollectAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J31, J32: my activities by sign-up state, and the collected activities. */
public class MyListsTest extends Ui {

    /** J31: an activity joined under audit shows as pending, one joined and passed as passed. */
    @Test
    public void myActivitiesShowEachJoinInItsTab() {
        session.login("student", "123456");
        held(ActivityApi.joinActivity("107"));  // 英语角周末沙龙 needs the organiser's audit
        ActivityJumpUtils.toMyActivityAct();
        MyActivityAct act = next(MyActivityAct.class);

        RecyclerView pending = tab(act, act.getBinding().mSlidingTabLayout, act.getBinding().mViewPager, "报名审核中");
        View row = rowWith(pending, "英语角周末沙龙");
        assertNotNull(exact(row, "报名审核中"));
        assertEquals(1, pending.getAdapter().getItemCount());

        RecyclerView passed = tab(act, act.getBinding().mSlidingTabLayout, act.getBinding().mViewPager, "报名已通过");
        assertNotNull(exact(rowWith(passed, "校园十佳歌手大赛"), "报名已通过"));
        assertNull(exact(passed, "英语角周末沙龙"));
    }

    /** J32: the collected list shows what was collected, without buttons; a tap opens the detail. */
    @Test
    public void collectedListShowsTheCollectedActivity() {
        session.login("student", "123456");
        held(ActivityApi.collectActivity("101"));
        MyCollectAct act = Robolectric.buildActivity(MyCollectAct.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectAct.class)).setup().get();
        RecyclerView list = act.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + act.getBinding().mViewPager.getId() + ":0")
                .getView().findViewById(R.id.mRecyclerView);
        View row = rowWith(list, "人工智能前沿讲座");
        assertNotNull(exact(list, "校园十佳歌手大赛"));
        assertEquals(View.GONE, row.findViewById(R.id.btnView).getVisibility());
        tap(row);
        assertEquals("101", next(ActivityDetailAct.class).getIntent().getStringExtra(Params.ID));
    }
}
