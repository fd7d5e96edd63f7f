package com.pu.resources;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.LoginResultModel;
import com.pu.resources.utils.SaveUtils;

import android.view.View;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.NoDoubleClickUtils;
import stubserver.StubServer;

/**
 * The stub back end for one test: started fresh, named by api.url, and logged in to through the
 * app's own login call.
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
     * Taps a view as a user would: not sooner than the app's double-tap guard allows.
     */
    public static void tap(View view) {
        waitForTapGuard();
        view.performClick();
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
