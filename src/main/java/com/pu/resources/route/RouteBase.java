/*
 * Static helpers that turn an ARouter path, plus an optional Bundle of extras, into navigation:
 * activities are started directly or for a result, and fragments are looked up and cast to
 * Fragment. The to... methods are shortcuts for fixed paths in RoutePaths.
 */
package com.pu.resources.route;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import pu.school.xu.base.AppManager;

public class RouteBase {

    public static void startActivityRouter(String routePath, @Nullable Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(routePath);
        // A null bundle is skipped, so the route opens with no extras.
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation();
    }

    public static void startActivityRouter(String routePath) {
        ARouter.getInstance().build(routePath).navigation();
    }

    public static void startActivityForResult(String routePath, @Nullable Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(routePath);
        if (bundle != null) {
            postcard.with(bundle);
        }
        // AppManager's current activity is the caller, so the result comes back to that activity
        // with this requestCode.
        postcard.navigation(AppManager.getAppManager().currentActivity(), requestCode);
    }

    public static Fragment getFragmentRouter(String routePath, Bundle bundle) {
        // The cast throws ClassCastException if the path resolves to an object that is not an
        // androidx Fragment.
        return (Fragment) ARouter.getInstance().build(routePath)
                .with(bundle).navigation();
    }

    public static Fragment getFragmentRouter(String routePath) {
        return (Fragment) ARouter.getInstance().build(routePath)
                .navigation();
    }

    public static void toMainAct() {
        startActivityRouter(RoutePaths.MAIN_ACT);
    }

    public static void toInit() {
        startActivityRouter(RoutePaths.MINE_INIT_ACT);
    }

    public static void toWebAct(Bundle bundle) {
        startActivityRouter(RoutePaths.WEB_ACT, bundle);
    }
}
