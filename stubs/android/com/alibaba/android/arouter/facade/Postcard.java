// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): a route path plus the extras to send.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private static final String TAG = "ARouter";
    private final String path;
    private Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    /**
     * Replaces the extras; a null bundle keeps the current ones.
     */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    /**
     * Starts an activity route and returns null, or returns a new fragment with the extras as arguments.
     * An unknown path does nothing and returns null.
     */
    public Object navigation() {
        Class<?> target = target();
        if (target == null) {
            return null;
        }
        if (Fragment.class.isAssignableFrom(target)) {
            try {
                Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
                fragment.setArguments(extras);
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot create " + target.getName(), e);
                return null;
            }
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context context = ARouter.context();
            if (context == null) {
                Log.w(TAG, "ARouter.init was not called; cannot open " + path);
                return null;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return null;
    }

    /**
     * Starts an activity route from the given activity, so the result comes back to it with requestCode.
     */
    public void navigation(Activity activity, int requestCode) {
        Class<?> target = target();
        if (target == null) {
            return;
        }
        if (activity == null || !Activity.class.isAssignableFrom(target)) {
            navigation();
            return;
        }
        activity.startActivityForResult(new Intent(activity, target).putExtras(extras), requestCode);
    }

    private Class<?> target() {
        String className = ARouter.lookUp(path);
        if (className == null) {
            Log.w(TAG, "no route for path " + path);
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "route class missing: " + className, e);
            return null;
        }
    }
}
