/*
 * Drives the home page's activity and tribe lists against a fresh stub server. The test seeds
 * extra activities and signs in as the student. It then checks paging, load-more, the filter sheet
 * and the pull reset by counting the rows each list fragment's adapter holds. After each step the
 * filter text's color shows whether the page in view has a filter applied. The session is started
 * before and stopped after every test; stopping it also forgets the screens it opened.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pu.lut.activity.LutMainAct;
import com.pu.lut.adapter.HomePageAdapter;
import com.pu.lut.databinding.FragHomeBinding;
import com.pu.lut.fragment.HomeFrag;
import com.pu.resources.StubSession;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubData;

/**
 * The home lists under the radio group, reached by pull, load-more and the filter sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    private StubSession session;
    private FragHomeBinding home;

    @Before
    public void setUp() throws Exception {
        session = StubSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Gives -1 while Shell.rows returns null, that is before the list's adapter is a
     * BaseQuickAdapter, so an unloaded list never passes for an empty one.
     */
    private static int size(Fragment list) {
        List<String> rows = Shell.rows(list);
        return rows == null ? -1 : rows.size();
    }

    /**
     * The refresh layout lets go of the gesture a second later.
     */
    private static void endGesture() {
        // Moves the main looper's clock on by one second and runs what falls due, so the layout is
        // idle before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }


    @Test
    public void pagesPullLoadMoreAndFilterReachTheShownList() {
        StubData.copyActivity(session.server(), 101, 15);   // 22 activities: two pages of 20
        LutMainAct main = Shell.openMain(session, "student");
        HomeFrag frag = (HomeFrag) Shell.fragment(main.getSupportFragmentManager(), "HomeFrag");
        home = frag.getBinding();
        assertTrue(home.mViewPager.getAdapter() instanceof HomePageAdapter);
        FragmentManager pages = frag.getChildFragmentManager();
        // The activity page shows up in the child manager only after the pager has built it, so it
        // is polled for rather than read at once.
        StubSession.waitUntil(() -> Shell.fragment(pages, "HomeActivityFrag") != null);
        Fragment activities = Shell.fragment(pages, "HomeActivityFrag");
        // The first load stops at one page of 20, not all 22 seeded rows.
        StubSession.waitUntil(() -> size(activities) == 20);

        // Fires the load-more callback as a swipe would; the second page adds the last 2 rows, 20
        // + 2 = 22.
        home.mSmartRefreshLayout.autoLoadMore();
        StubSession.waitUntil(() -> size(activities) == 22);
        endGesture();

        StubSession.tap(home.moreTv);
        // Shell.filter taps the option at the group's header position + 1 + child in the latest
        // dialog, then confirms.
        Shell.filter(1, 2);   // 所属类别: 文体活动
        StubSession.waitUntil(() -> size(activities) == 3);
        assertEquals(Arrays.asList("篮球友谊赛观赛", "晨跑打卡", "校园十佳歌手大赛"), Shell.rows(activities));
        // The theme color marks a filter in force on the page in view.
        assertEquals(ContextCompat.getColor(main, R.color.theme_color), home.moreTv.getCurrentTextColor());

        // a pull reloads the list without the filter
        home.mSmartRefreshLayout.autoRefresh();
        // Back to the first page of 20, so the filter was dropped along with the extra page.
        StubSession.waitUntil(() -> size(activities) == 20);
        assertEquals(ContextCompat.getColor(main, R.color.gray8c), home.moreTv.getCurrentTextColor());
        endGesture();

        // The tribe radio button moves the pager to page 1, where the tribe list loads its own
        // rows.
        StubSession.tap(home.tribeRb);
        assertEquals(1, home.mViewPager.getCurrentItem());
        Fragment tribes = Shell.fragment(pages, "HomeTribeFrag");
        StubSession.waitUntil(() -> size(tribes) == 4);
        StubSession.tap(home.moreTv);
        Shell.filter(0, 0);   // 部落类别: 文艺类
        // The same filter sheet now offers tribe categories; one of the 4 tribes is left.
        StubSession.waitUntil(() -> size(tribes) == 1);
        assertEquals(ContextCompat.getColor(main, R.color.theme_color), home.moreTv.getCurrentTextColor());
        // the activity page has no filter now, so its icon is plain again
        StubSession.tap(home.eventRb);
        assertEquals(0, home.mViewPager.getCurrentItem());
        // Each page keeps its own filter state, and the text color follows the page in view.
        assertEquals(ContextCompat.getColor(main, R.color.gray8c), home.moreTv.getCurrentTextColor());
    }
}
