package pu.school.xu.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * BaseApplication keeps AppManager's stack of open activities, which closes screens by name
 * (the web page's closeWeb) and all at once (logout).
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    public static class WebViewActivity extends Activity {
    }

    public static class HomeActivity extends Activity {
    }

    @Test
    public void stackFollowsTheActivitiesAndFinishesThemByName() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create();
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class).create();
        AppManager manager = AppManager.getAppManager();
        assertSame(web.get(), manager.currentActivity());

        manager.finishActivity("WebViewActivity");
        assertTrue(web.get().isFinishing());
        assertFalse(home.get().isFinishing());

        web.destroy();
        assertSame(home.get(), manager.currentActivity());

        manager.finishAllActivity();
        assertTrue(home.get().isFinishing());
        assertNull(manager.currentActivity());
    }
}
