/*
 * Exercises the search screen and the result screen it leads to. One side is the history, kept
 * through SaveUtils and shown as labels, and its clear-with-confirm dialog. The other is how a
 * keyword, empty or not, is handed to the result screen. On that screen the activity and tribe
 * pages must follow a new keyword and the filter sheet, which changes meaning with the current
 * tab. Each test starts its own stub server and reaches search through openSearch, which signs in
 * and taps the home page's search box.
 */
package com.pu.lut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pu.lut.activity.LutMainAct;
import com.pu.lut.activity.SearchAct;
import com.pu.lut.activity.SearchResultAct;
import com.pu.lut.adapter.SearchPageAdapter;
import com.pu.lut.fragment.HomeFrag;
import com.pu.resources.StubSession;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.widget.SearchLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search screen and its history; the result pages, a new keyword and the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubSession session;

    @Before
    public void setUp() throws Exception {
        session = StubSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Signs in and taps the search box of the home page.
     */
    private SearchAct openSearch() {
        LutMainAct main = Shell.openMain(session, "student");
        HomeFrag home = (HomeFrag) Shell.fragment(main.getSupportFragmentManager(), "HomeFrag");
        // Takes one pending start request before the tap, so open below reads the intent the tap
        // itself makes.
        StubSession.nextScreen();
        StubSession.tap(home.getBinding().searchTv);
        return StubSession.open(SearchAct.class);
    }

    /**
     * Types into the layout's edit text, then taps its search button, which must get past the
     * double-tap guard.
     */
    private static void search(SearchLayout bar, String keyword) {
        ((EditText) bar.findViewById(R.id.mEditText)).setText(keyword);
        StubSession.tap(bar.findViewById(R.id.searchTv));
    }

    /**
     * Fails unless the next start is the result screen, and gives back its keyword extra.
     */
    private static String openedKeyword() {
        assertEquals(SearchResultAct.class.getName(), StubSession.nextScreen());
        return StubSession.lastIntent().getStringExtra("keyword");
    }

    /**
     * One entry per child of the label row, in layout order; each child is read as a TextView.
     */
    private static List<String> labels(SearchAct search) {
        ViewGroup labels = search.getBinding().labels;
        String[] out = new String[labels.getChildCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((TextView) labels.getChildAt(i)).getText().toString();
        }
        return Arrays.asList(out);
    }

    @Test
    public void keywordIsKeptAndALabelSearchesAgain() {
        SaveUtils.putSearchHistory("讲座");
        SearchAct search = openSearch();
        // History saved before the screen opens shows up as its only label.
        assertEquals(Collections.singletonList("讲座"), labels(search));

        search(search.getBinding().mSearchLayout, "歌手");
        assertEquals("歌手", openedKeyword());
        // The new keyword goes to the front of the stored history.
        assertEquals(Arrays.asList("歌手", "讲座"), SaveUtils.getSearchHistory());

        // Tapping a label opens the result screen with that label's text as the keyword.
        StubSession.tap(search.getBinding().labels.getChildAt(0));
        assertEquals("讲座", openedKeyword());
    }

    @Test
    public void clearAsksThenEmptiesTheHistory() {
        SaveUtils.putSearchHistory("讲座");
        SearchAct search = openSearch();
        StubSession.tap(search.getBinding().clearAllIv);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog's title is checked before confirming, so the test knows it is the clear
        // prompt.
        assertEquals("是否清空历史搜索？", ((TextView) ask.findViewById(R.id.titleTv)).getText().toString());
        StubSession.tap(ask.findViewById(R.id.confirmTv));

        // Once cleared, the stored history reads as null, not as an empty list.
        assertNull(SaveUtils.getSearchHistory());
        assertEquals(0, labels(search).size());
        // The clear icon is hidden once there is nothing to clear.
        assertEquals(View.GONE, search.getBinding().clearAllIv.getVisibility());
    }

    @Test
    public void emptyKeywordOpensAllResultsAndIsNotKept() {
        SearchAct search = openSearch();
        search(search.getBinding().mSearchLayout, "");
        // Even an empty keyword opens the result screen, with "" as its extra.
        assertEquals("", openedKeyword());
        // History stays null: an empty keyword is never stored.
        assertNull(SaveUtils.getSearchHistory());
    }


    @Test
    public void resultPagesFollowTheKeywordAndTheFilter() {
        SearchAct search = openSearch();
        search(search.getBinding().mSearchLayout, "英语");
        SearchResultAct result = StubSession.open(SearchResultAct.class);
        SearchPageAdapter pages = (SearchPageAdapter) result.getBinding().mViewPager.getAdapter();
        assertEquals(Arrays.asList("活动", "部落"), Arrays.asList(pages.getPageTitle(0).toString(), pages.getPageTitle(1).toString()));
        FragmentManager fm = result.getSupportFragmentManager();
        // Waiting for the tribe page alone is enough, since the activity page is read straight
        // after.
        StubSession.waitUntil(() -> Shell.fragment(fm, "SearchTribeFrag") != null);
        Fragment activities = Shell.fragment(fm, "SearchActivityFrag");
        Fragment tribes = Shell.fragment(fm, "SearchTribeFrag");
        // Both lists are polled together because each loads through its own request.
        StubSession.waitUntil(() -> Arrays.asList("英语角周末沙龙").equals(Shell.rows(activities))
                && Arrays.asList("英语角").equals(Shell.rows(tribes)));

        // A keyword typed on the result screen reloads both pages in place: "赛" matches two
        // activities and no tribe.
        search(result.getBinding().mSearchLayout, "赛");
        StubSession.waitUntil(() -> Arrays.asList("篮球友谊赛观赛", "校园十佳歌手大赛").equals(Shell.rows(activities))
                && Shell.rows(tribes).isEmpty());
        // That keyword is stored at the front of the history too.
        assertEquals("赛", SaveUtils.getSearchHistory().get(0));

        StubSession.tap(result.getBinding().moreTv);
        Shell.filter(0, 0);   // 所属单位: 计算机学院
        // The unit filter narrows the two matches to one.
        StubSession.waitUntil(() -> Arrays.asList("篮球友谊赛观赛").equals(Shell.rows(activities)));

        // the tribe tab turns the filter to tribes
        ViewGroup tabs = (ViewGroup) result.getBinding().mSlidingTabLayout.getChildAt(0);
        // The tab strip's first child holds the tab views; child 1 is the tribe tab.
        StubSession.tap(tabs.getChildAt(1));
        assertEquals(1, result.getBinding().mViewPager.getCurrentItem());
        // Clearing the keyword brings back all 4 tribes before filtering.
        search(result.getBinding().mSearchLayout, "");
        StubSession.waitUntil(() -> Shell.rows(tribes).size() == 4);
        StubSession.tap(result.getBinding().moreTv);
        Shell.filter(0, 0);   // 部落类别: 文艺类
        // The same indices (0, 0) now pick a tribe category, because the tribe tab is current.
        StubSession.waitUntil(() -> Arrays.asList("摄影协会").equals(Shell.rows(tribes)));
    }
}
