package com.pu.resources;

import com.alibaba.android.arouter.launcher.ARouter;

import pu.school.xu.base.BaseApplication;

/**
 * Application base shared by the modules. It starts the router the screens are opened with; the
 * app's own Application decides what logging out and being logged in mean.
 */
public abstract class CommonApplication extends BaseApplication {
    private static CommonApplication instance;

    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        ARouter.init(this);
    }

    /**
     * Ends the session. isShowDialog asks the user first; txt and dataBody are extra detail from
     * the caller.
     */
    public abstract void logout(boolean isShowDialog, String txt, String dataBody);

    public abstract boolean isLogon();
}
