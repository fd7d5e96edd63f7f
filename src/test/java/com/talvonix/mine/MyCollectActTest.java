/*
 * Checks that MyCollectAct's two tabs list the student's collected activity and collected tribe.
 * The student logs in through MineSession, and the screen is built with an explicit intent. The
 * test waits for the activity's title inside the pager, taps the second tab title, then checks
 * that the pager moved and the tribe name appears.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.pu.resources.StubSession;
import com.talvonix.mine.activity.MyCollectAct;
import com.talvonix.mine.databinding.ActMyCollectBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two tabs list the collected activities and the collected tribes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // student collects 校园十佳歌手大赛 and the tribe 摄影协会
        session = new MineSession().login("student", "123456");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void tabsShowTheCollectedActivitiesAndTribes() {
        MyCollectAct screen = Robolectric.buildActivity(MyCollectAct.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectAct.class)).setup().get();
        ActMyCollectBinding b = screen.getBinding();
        View page = b.mViewPager;
        // page is the whole ViewPager, so the search covers whichever tab page holds the row. The
        // list loads asynchronously, so the test waits.
        StubSession.waitUntil(() -> StubSession.find(page, "校园十佳歌手大赛") != null);

        StubSession.tap(b.mMagicIndicator, "我收藏的部落");
        // Index 1 is the second tab, the one titled "我收藏的部落".
        assertEquals(1, b.mViewPager.getCurrentItem());
        StubSession.waitUntil(() -> StubSession.find(page, "摄影协会") != null);
    }
}
