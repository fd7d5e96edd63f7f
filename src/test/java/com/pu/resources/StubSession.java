package com.pu.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.LoginResultModel;
import com.pu.resources.utils.SaveUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import stubserver.StubServer;

/**
 * The stub back end for one test: started fresh, named by api.url, and logged in to through the
 * app's own login call. Beside it, what every test does as the user: open the screen the app
 * started, tap, and read what is shown.
 */
public final class StubSession {
    private final StubServer server;

    private StubSession(StubServer server) {
        this.server = server;
    }

    public static StubSession start() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty("api.url", server.url());
        return new StubSession(server);
    }

    public StubServer server() {
        return server;
    }

    public void stop() {
        server.stop();
        opened.clear();
    }

    /**
     * Logs in as a seeded user and stores the token the way the login screen does.
     */
    public void login(String account, String password) {
        MineApi.login(account, password).compose(MineApi.getInstance().applySchedulers(new BaseObserver<LoginResultModel>() {
            @Override
            public void onResult(LoginResultModel result, String msg) {
                SaveUtils.put(Constants.TOKEN_KEY, result.getToken());
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                fail("login failed: " + t.message);
            }
        }));
        waitUntil(() -> !SaveUtils.getString(Constants.TOKEN_KEY, "").isEmpty());
    }

    /**
     * Runs the main looper until the condition holds, while requests finish on their IO threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Taps a view as a user would: not sooner than the app's double-tap guard allows; then lets the
     * screen settle.
     */
    public static void tap(View view) {
        waitForTapGuard();
        view.performClick();
        waitUntil(() -> true);
    }

    /**
     * Taps the shown text view whose text is exactly text (or its clickable parent), waiting for it first.
     */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(root, text)) != null);
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * The first shown text view under view whose text is exactly text, or null.
     */
    public static TextView find(View view, String text) {
        return find(view, text::equals);
    }

    /**
     * The first shown text view under view whose text matches, or null.
     */
    public static TextView find(View view, Predicate<String> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && match.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) view).getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static Intent lastIntent;
    private static final Map<Activity, ActivityController<?>> opened = new HashMap<>();

    /**
     * The next screen the app asked to open (a route or an Intent): its intent, or null. System
     * requests without a component (the permission prompt) are passed over.
     */
    public static Intent nextIntent() {
        waitUntil(() -> true);
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return lastIntent = next;
    }

    /**
     * The class name of the next screen the app asked to open, or null.
     */
    public static String nextScreen() {
        Intent next = nextIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The intent of the screen nextScreen or open took last.
     */
    public static Intent lastIntent() {
        return lastIntent;
    }

    /**
     * Opens the next screen the app asked for, which must be of class cls, from that very intent,
     * and returns it resumed and settled.
     */
    public static <T extends Activity> T open(Class<T> cls) {
        assertEquals(cls.getName(), nextScreen());
        ActivityController<T> controller = Robolectric.buildActivity(cls, lastIntent).setup();
        opened.put(controller.get(), controller);
        waitUntil(() -> true);
        return controller.get();
    }

    /**
     * The system rebuilds a screen that open gave, as on a turn of the device: the new instance.
     */
    public static Activity recreate(Activity activity) {
        ActivityController<?> controller = opened.remove(activity).recreate();
        opened.put(controller.get(), controller);
        waitUntil(() -> true);
        return controller.get();
    }

    /**
     * The user comes back to a screen that open gave (after the one it opened has closed).
     */
    public static void backTo(Activity activity) {
        opened.get(activity).pause().resume();
        waitUntil(() -> true);
    }

    /**
     * Puts count pictures into the phone's gallery (the public Pictures folder), the oldest first,
     * and allows the camera and media permissions.
     */
    public static List<File> picturesInGallery(int count) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
            file.setLastModified(1_000_000L + i * 1000L);
            files.add(file);
        }
        return files;
    }

    /**
     * Waits until the app's double-tap guard (NoDoubleClickUtils) lets a tap through after the last
     * one, whichever test or screen made it.
     */
    public static void waitForTapGuard() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = last.getLong(null) + 510 - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
