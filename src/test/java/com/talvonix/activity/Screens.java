package com.talvonix.activity;

import static com.pu.resources.StubSession.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pu.resources.StubSession;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import pu.school.xu.http.BaseResponse;
import java.util.List;

/**
 * What the activity-module tests add to StubSession: a fresh stub server per test, list rows,
 * custom-drawn views, and reading back what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected StubSession session;

    @Before
    public void startServer() throws Exception {
        session = StubSession.start();
        // each call to the stub server runs to its end before the screen goes on
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // the screen the routes start from (the router keeps the last test's top activity otherwise)
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @After
    public void stopServer() {
        session.stop();
        RxJavaPlugins.reset();
    }

    /** What the server answers to one of the app's own calls, as JSON. */
    public static String held(Observable<?> call) {
        return new Gson().toJson(((BaseResponse<?>) call.blockingFirst()).getData());
    }

    /** Shows a fragment the app handed out (route or newInstance) in a plain screen. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StubSession.waitUntil(() -> true);
        return fragment;
    }

    public static String shown(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Waits for the list to hold n rows and lays them out; returns the row views' texts. */
    public static List<String> rows(RecyclerView rv, int n) {
        StubSession.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join("|", texts(rv.getChildAt(i))));
        return out;
    }

    public static void tapRow(RecyclerView rv, int position) {
        rows(rv, position + 1);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts a custom-drawn view paints, with where each starts. */
    public static Map<String, Float> drawn(View v) {
        Map<String, Float> out = new LinkedHashMap<>();
        v.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.put(text, x);
            }
        });
        return out;
    }

    /** Touches a custom-drawn view where it painted text. */
    public static void tapDrawn(View v, String text) {
        Float x = drawn(v).get(text);
        if (x == null) throw new AssertionError("no \"" + text + "\" in " + drawn(v).keySet());
        float y = v.getHeight() / 2f;
        StubSession.waitForTapGuard();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + 1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 1, y, 0));
        StubSession.waitUntil(() -> true);
    }

    /** Taps the add cell of a picture grid (UploadImgView): the gallery hands back its newest pictures. */
    public static void addPictures(ViewGroup uploadImgView) {
        RecyclerView grid = (RecyclerView) uploadImgView.getChildAt(0);
        rows(grid, 1);
        tapRow(grid, grid.getAdapter().getItemCount() - 1);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
