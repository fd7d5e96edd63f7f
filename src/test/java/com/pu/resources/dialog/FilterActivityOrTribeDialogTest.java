/*
 * Exercises FilterActivityOrTribeDialog against StubSession, logged in as a student before each
 * test and stopped after it. open shows the dialog for a filter type and waits until the
 * right-hand RecyclerView has rows loaded from the server. tap maps a group and child index to an
 * adapter position and clicks that row. confirm presses the confirm button, which sends the choice
 * to one of two listener methods whose lists are kept in fields.
 */
package com.pu.resources.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.StubSession;
import com.pu.resources.dialog.activity.ActivityChildFilterAdapter;
import com.pu.resources.entity.FilterOptionModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter sheet loads its groups from apis/mapping/data, and confirm hands back only what was
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityOrTribeDialogTest {
    private StubSession session;
    /**
     * Each list stays null until its listener fires, which is how the tests tell which listener
     * ran.
     */
    private List<FilterOptionModel> activityFilter;
    private List<FilterOptionModel> tribeFilter;
    private FilterActivityOrTribeDialog dialog;
    private RecyclerView rightRv;

    @Before
    public void setUp() throws Exception {
        session = StubSession.start();
        session.login("student", "123456");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void open(String filterType) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new FilterActivityOrTribeDialog(activity, new FilterActivityOrTribeDialog.OnFilterListener() {
            @Override
            public void filterActivityListener(List<FilterOptionModel> selectedList) {
                activityFilter = selectedList;
            }

            @Override
            public void filterTribeListener(List<FilterOptionModel> selectedList) {
                tribeFilter = selectedList;
            }
        });
        dialog.setFilterType(filterType);
        dialog.show();
        rightRv = dialog.findViewById(R.id.rightRv);
        // The groups arrive from the stub server after show, so the test polls until the adapter
        // exists and holds rows before any tap.
        StubSession.waitUntil(() -> rightRv.getAdapter() != null && rightRv.getAdapter().getItemCount() > 0);
    }

    /**
     * Taps option child of group, as the user does in the right-hand list.
     */
    private void tap(int group, int child) {
        ActivityChildFilterAdapter adapter = (ActivityChildFilterAdapter) rightRv.getAdapter();
        // Each group's header row is followed by its children, so child c of group g sits at the
        // header position plus 1 plus c; for example, a header at 0 puts child 1 at position 2.
        int position = adapter.getPositionForGroup(group) + 1 + child;
        // A row off screen has no view holder until the list scrolls and the main looper runs a
        // layout pass.
        rightRv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rightRv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling again lets the click's effects settle before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        dialog.findViewById(R.id.confirmTv).performClick();
    }

    @Test
    public void confirmHandsBackOnlyTheChosenOptions() {
        open("eventFilter");
        tap(0, 0);      // 所属单位, several allowed
        tap(0, 1);
        tap(3, 0);      // 活动状态, one allowed: the second tap replaces the first
        tap(3, 1);
        confirm();

        // Two groups were touched, so two entries come back in group order: unitId keeping both
        // taps, and status keeping only the second.
        assertEquals(2, activityFilter.size());
        assertEquals("unitId", activityFilter.get(0).getId());
        assertEquals(2, activityFilter.get(0).getInfoList().size());
        assertEquals("status", activityFilter.get(1).getId());
        assertEquals(1, activityFilter.get(1).getInfoList().size());
        assertEquals("进行中", activityFilter.get(1).getInfoList().get(0).getName());
        // An event filter calls only filterActivityListener, so tribeFilter stays null, and
        // confirm also closes the dialog.
        assertNull(tribeFilter);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void resetClearsTheChoice() {
        open("eventFilter");
        tap(0, 0);
        tap(4, 1);
        // Reset after taps in groups 0 and 4 leaves nothing chosen, so confirm hands back an empty
        // list rather than null.
        dialog.findViewById(R.id.resetTv).performClick();
        confirm();

        assertTrue(activityFilter.isEmpty());
    }

    @Test
    public void tribeGroupsTakeOneOptionAndGoToTheTribeListener() {
        open("tribeFilter");
        // Two taps in the same tribe group keep only the second, so categoryId holds one option.
        tap(0, 0);
        tap(0, 1);
        confirm();

        assertNull(activityFilter);
        assertEquals(1, tribeFilter.size());
        assertEquals("categoryId", tribeFilter.get(0).getId());
        assertEquals(1, tribeFilter.get(0).getInfoList().size());
    }
}
