// Stand-in for ARouter's launcher (com.alibaba:arouter-api), which needs the old support library and a
// dex scan at init. Routes come from the table our RouteProcessor generates at build time.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String TABLE = "com.alibaba.android.arouter.routes.RouteTable";
    private static final ARouter INSTANCE = new ARouter();

    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static Map<String, String> routes;

    private ARouter() {
    }

    /**
     * Keeps the application to start activities from and follows the top activity.
     */
    public static void init(Application app) {
        application = app;
        topActivity = new WeakReference<>(null);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * The current activity if one is alive, else the application (null before init).
     */
    public static Context context() {
        Activity activity = topActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return application;
    }

    /**
     * Class name registered for the path, or null. The generated table is absent when no class has @Route.
     */
    @SuppressWarnings("unchecked")
    public static synchronized String lookUp(String path) {
        if (routes == null) {
            try {
                routes = (Map<String, String>) Class.forName(TABLE).getMethod("routes").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "no route table: " + e);
                routes = Collections.emptyMap();
            }
        }
        return routes.get(path);
    }
}
