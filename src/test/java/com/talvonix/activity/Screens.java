package com.talvonix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import pu.school.xu.http.BaseResponse;
import java.util.List;

/**
 * What the activity-module tests share: a fresh stub server per test, opening the screen a route
 * started, reading what is shown, tapping as a user would, reading back what the server holds.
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
        screens.clear();
        RxJavaPlugins.reset();
    }

    /** What the server answers to one of the app's own calls, as JSON. */
    public static String held(Observable<?> call) {
        return new Gson().toJson(((BaseResponse<?>) call.blockingFirst()).getData());
    }

    /** Builds the activity the app just started (through its route) from that very intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.put(controller.get(), controller);
        StubSession.waitUntil(() -> true);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** The user comes back to a screen (after the one it opened has closed). */
    public static void backTo(Activity activity) {
        screens.get(activity).pause().resume();
        StubSession.waitUntil(() -> true);
    }

    /** Shows a fragment the app handed out (route or newInstance) in a plain screen. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StubSession.waitUntil(() -> true);
        return fragment;
    }

    /** The class name of the screen the app started last, or null. */
    public static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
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

    private static long lastTap;

    /** Lets the half second pass that the screens' double-tap guard wants between two taps. */
    private static void pause() {
        long wait = lastTap + 600 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps a view as a user would, then lets the screen and its calls settle. */
    public static void tap(View v) {
        pause();
        v.performClick();
        lastTap = System.currentTimeMillis();
        StubSession.waitUntil(() -> true);
    }

    /** Taps the shown text view whose text is exactly text. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        tap(v);
    }

    private static View find(View v, String text) {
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
        pause();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + 1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 1, y, 0));
        lastTap = System.currentTimeMillis();
        StubSession.waitUntil(() -> true);
    }

    /** A picture in the phone's gallery, and the camera and media permissions the user allowed. */
    public static void pictureInGallery() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.copy(Paths.get("stubs/server/data/files/cover1.png"), new File(dir, "photo.png").toPath());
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
