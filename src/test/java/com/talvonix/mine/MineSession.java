package com.talvonix.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pu.resources.StubSession;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * The mine screens' tests: a fresh stub back end, a user logged in the way LoginAct stores it, and
 * the screens the app starts.
 */
final class MineSession {
    final StubSession server;

    MineSession() throws Exception {
        server = StubSession.start();
    }

    /** Logs in and stores the token and the user of uc/user/infocurr, as the login screen does. */
    MineSession login(String account, String password) {
        server.login(account, password);
        SaveUtils.putObj(Constants.USER_INFO_KEY, fetchUser());
        return this;
    }

    /** The current user as the server holds it. */
    static UserInfo fetchUser() {
        UserInfo[] user = new UserInfo[1];
        String[] error = new String[1];
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(new BaseObserver<UserInfo>() {
            @Override
            public void onResult(UserInfo result, String msg) {
                user[0] = result;
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                error[0] = t.message;
            }
        }));
        StubSession.waitUntil(() -> user[0] != null || error[0] != null);
        if (error[0] != null) {
            fail(error[0]);
        }
        return user[0];
    }

    /** Whether the server accepts this login now (the token the check gets is dropped). */
    static String loginMessage(String account, String password) {
        String[] msg = new String[1];
        MineApi.login(account, password).compose(MineApi.getInstance().applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String m) {
                msg[0] = "ok";
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                msg[0] = t.message;
            }
        }));
        StubSession.waitUntil(() -> msg[0] != null);
        return msg[0];
    }


    /** Sets up the activity the app started last, and returns it. */
    static <T extends Activity> T openNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The next started screen's intent, or null. */
    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class of the next started screen, or null. */
    static String nextStarted() {
        Intent next = startedIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The text view under view showing this text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void stop() {
        server.stop();
    }
}
