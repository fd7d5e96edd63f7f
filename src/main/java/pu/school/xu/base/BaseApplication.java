/*
 * Application base that stores its own instance for static access. It also registers lifecycle
 * callbacks that push each created activity onto AppManager's stack and remove it when it is
 * destroyed, so the stack follows the open screens.
 */
package pu.school.xu.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base of the app's Application. It keeps the instance for getInstance() and keeps AppManager's
 * activity stack up to date.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance called earlier returns null.
     */
    private static Application sInstance;

    @Override
    public void onCreate() {
        // The instance and the callbacks are set up in Application.onCreate, which runs before any
        // activity of the process is created, so the first activity is recorded too.
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs for each activity, so AppManager's stack holds them in creation order.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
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

            // Without this removal, finished activities would stay on AppManager's stack.
            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static Application getInstance() {
        return sInstance;
    }
}
