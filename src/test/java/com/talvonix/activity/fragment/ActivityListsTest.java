package com.talvonix.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.event.FilterActivityEvent;
import com.pu.resources.entity.event.RefreshHomeEvent;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.Screens;
import com.talvonix.activity.act.ActivityDetailAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** J1-J3: the home, search and tribe activity lists. */
public class ActivityListsTest extends Screens {

    private static RecyclerView list(androidx.fragment.app.Fragment f) {
        return f.requireView().findViewById(R.id.mRecyclerView);
    }

    /** J1: the home list, a filter narrows it, a pull drops the filter, a tap opens the detail. */
    @Test
    public void homeListFiltersAndOpensDetail() {
        session.login("student", "123456");
        RecyclerView rv = list(show(ActivityJumpUtils.getHomeActivityFrag()));
        assertEquals(7, rows(rv, 7).size());

        FilterOptionModel category = new FilterOptionModel("categoryId", "活动类型");
        category.setInfoList(Collections.singletonList(new FilterOptionModel("3", "文体活动")));
        EventBus.getDefault().post(new FilterActivityEvent(0, Collections.singletonList(category)));
        com.pu.resources.StubSession.waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        List<String> rows = rows(rv, 3);
        assertTrue(rows.toString(), rows.get(0).contains("篮球友谊赛观赛") && rows.get(2).contains("校园十佳歌手大赛"));

        EventBus.getDefault().post(new RefreshHomeEvent(false, false));
        com.pu.resources.StubSession.waitUntil(() -> rv.getAdapter().getItemCount() == 7);
        tapRow(rv, 0);
        assertEquals(ActivityDetailAct.class.getName(), started());
    }

    /** J2: the search list shows the keyword's matches. */
    @Test
    public void searchShowsMatches() {
        session.login("student", "123456");
        List<String> rows = rows(list(show(SearchActivityFrag.newInstance("讲座"))), 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("人工智能前沿讲座"));
    }

    /** J3: a tribe's list shows only that tribe's activities. */
    @Test
    public void tribeListShowsItsActivities() {
        session.login("student", "123456");
        List<String> rows = rows(list(show(ActivityJumpUtils.getTribeActivityFrag("203"))), 2);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("篮球友谊赛观赛") && rows.get(1).contains("晨跑打卡"));
    }
}
