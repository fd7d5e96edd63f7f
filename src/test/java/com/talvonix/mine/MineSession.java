package com.talvonix.mine;

import static org.junit.Assert.fail;


import com.pu.resources.StubSession;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.utils.SaveUtils;


import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * The mine screens' tests: a fresh stub back end and a user logged in the way LoginAct stores it.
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


    void stop() {
        server.stop();
    }
}
