package com.talvonix.activity.fragment;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.Screens;
import com.talvonix.activity.act.ActivityDetailAct;

import org.junit.Test;

import java.util.List;

/** The home and tribe activity lists (HomeListsTest filters, SearchTest searches). */
public class ActivityListsTest extends Screens {

    private static RecyclerView list(androidx.fragment.app.Fragment f) {
        return f.requireView().findViewById(R.id.mRecyclerView);
    }

    /** A tap on a row of the home list opens the detail. */
    @Test
    public void homeListOpensDetail() {
        session.login("student", "123456");
        RecyclerView rv = list(show(ActivityJumpUtils.getHomeActivityFrag()));
        tapRow(rv, 0);
        assertEquals(ActivityDetailAct.class.getName(), nextScreen());
    }

    /** A tribe's list shows only that tribe's activities. */
    @Test
    public void tribeListShowsItsActivities() {
        session.login("student", "123456");
        List<String> rows = rows(list(show(ActivityJumpUtils.getTribeActivityFrag("203"))), 2);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("篮球友谊赛观赛") && rows.get(1).contains("晨跑打卡"));
    }
}
