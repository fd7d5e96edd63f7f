package pu.school.xu.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, kept by the callbacks BaseApplication registers: an activity is
 * pushed when created and removed when destroyed.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity created last that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every open activity of the class with this simple name (or full name).
     */
    public void finishActivity(String className) {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            Class<?> cls = activity.getClass();
            if (cls.getSimpleName().equals(className) || cls.getName().equals(className)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void AppExit() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
