package com.talvonix.activity.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pu.resources.StubSession;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.act.ActivityManageAct;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import pu.school.xu.http.BaseResponse;

/** Shared by the create/manage tests: a fresh stub server, screens opened as the app starts them, taps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class Ui {
    protected StubSession session;

    @Before
    public void startServer() throws Exception {
        session = StubSession.start();
        // a screen for the router to start from
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The data the server answers to one of the app's own calls, as JSON. */
    static String held(Observable<?> call) {
        return new Gson().toJson(((BaseResponse<?>) call.blockingFirst()).getData());
    }

    /** Builds the screen the app just started, from that very intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    static void until(BooleanSupplier c) {
        StubSession.waitUntil(c);
    }

    /** Lets the main looper and the calls in flight run a little. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        StubSession.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static long lastTap;

    /** Taps as a user would (past the screens' double-tap guard), then lets things settle. */
    static void tap(View v) {
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) until(() -> System.currentTimeMillis() > lastTap + 600);
        v.performClick();
        lastTap = System.currentTimeMillis();
        settle();
    }

    /** Taps the shown text view under root whose text is text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Lays the list out and gives the view of row n, once it has that many rows. */
    static View row(RecyclerView rv, int n) {
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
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
        ActivityManageAct act = next(ActivityManageAct.class);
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
        if (d.getButton(AlertDialog.BUTTON_POSITIVE) != null && d.isShowing()) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        settle();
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
        settle();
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

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
