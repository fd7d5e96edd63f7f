package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.Screens;
import com.talvonix.activity.act.ActivityManageAct;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** What the create/manage/todo tests add to the module's Screens: tab pages, rows by text, pickers. */
public abstract class Ui extends Screens {

    static void until(BooleanSupplier c) {
        StubSession.waitUntil(c);
    }

    /** The view of row n of the list, laid out, once the list has that many rows. */
    static View row(RecyclerView rv, int n) {
        rows(rv, n + 1);
        return rv.getLayoutManager().findViewByPosition(n);
    }

    /** The row of the list that shows text, once the list has it. */
    static View rowWith(RecyclerView rv, String text) {
        View[] hit = new View[1];
        until(() -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return false;
            row(rv, 0);
            for (int i = 0; i < rv.getChildCount() && hit[0] == null; i++) {
                if (find(rv.getChildAt(i), text) != null) hit[0] = rv.getChildAt(i);
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Opens activity management as the "my activities" entry does, shows the tab label, gives its list. */
    static RecyclerView manageTab(String label) {
        ActivityJumpUtils.toActivityManageAct();
        ActivityManageAct act = open(ActivityManageAct.class);
        return tab(act, act.getBinding().mSlidingTabLayout, act.getBinding().mViewPager, label);
    }

    /** Taps the tab label of a paged screen and gives the list of the page it shows. */
    static RecyclerView tab(FragmentActivity act, View tabs, ViewPager pager, String label) {
        tap(tabs, label);
        Fragment f = act.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return f.getView().findViewById(R.id.mRecyclerView);
    }

    /** Picks item i of the list or one-column picker dialog on top, as a user would. */
    static void pick(int i) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(i);
        if (d.isShowing() && d.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        until(() -> true);
    }

    /** Sets the date and time picker dialog on top to the moment t (epoch seconds) and confirms it. */
    static void pickTime(long t) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t * 1000);
        DatePicker date = first(d.getWindow().getDecorView(), DatePicker.class);
        if (date != null) date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TimePicker time = first(d.getWindow().getDecorView(), TimePicker.class);
        if (time != null) {
            time.setHour(c.get(Calendar.HOUR_OF_DAY));
            time.setMinute(c.get(Calendar.MINUTE));
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> true);
    }

    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
