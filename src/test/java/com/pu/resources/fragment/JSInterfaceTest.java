/*
 * Opens a page through WebViewActivityTest.open, takes the object the fragment registered under
 * JSInterface.NAME, and calls its methods directly as page script would. The token comes from
 * SaveUtils, a new page leaves as an intent read from StubSession, closing finishes the activity,
 * and logout shows a dialog. Screens are finished after each test through AppManager.
 */
package com.pu.resources.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pu.resources.StubSession;
import com.pu.resources.activity.WebViewActivity;
import com.pu.resources.activity.WebViewActivityTest;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.utils.SaveUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pu.school.xu.base.AppManager;

/**
 * The "Android" object a web page sees gives the stored token, opens pages, logs out and
 * closes the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class JSInterfaceTest {

    private JSInterface bridge(WebViewActivity activity) {
        WebViewFragment fragment = WebViewActivityTest.fragment(activity);
        // The bridge is looked up by JSInterface.NAME on the shadow WebView, and the cast gives
        // null if nothing was registered under that name.
        return (JSInterface) WebViewActivityTest.page(fragment).getJavascriptInterface(JSInterface.NAME);
    }

    @After
    public void closeScreens() {
        AppManager.getAppManager().finishAllActivity();
    }

    @Test
    public void givesTokenAndOpensAnotherPage() {
        // The token is stored before the page opens, and getNewToken must return exactly what
        // SaveUtils holds.
        SaveUtils.put(Constants.TOKEN_KEY, "tok-42");
        JSInterface bridge = bridge(WebViewActivityTest.open("https://h5.campus.example/a", "A"));

        assertEquals("tok-42", bridge.getNewToken());

        // toWeb must start a WebViewActivity carrying the URL and title under the same keys open
        // uses.
        bridge.toWeb("https://h5.campus.example/b", "B");
        Intent next = StubSession.nextIntent();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.campus.example/b", next.getStringExtra(Params.WEB_URL));
        assertEquals("B", next.getStringExtra(Params.TITLE));
    }

    @Test
    public void closeWebFinishesThePage() {
        WebViewActivity activity = WebViewActivityTest.open("https://h5.campus.example/a", "A");
        bridge(activity).closeWeb();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jsLogoutAsksToLogInAgain() {
        SaveUtils.put(Constants.TOKEN_KEY, "tok-42");
        WebViewActivity activity = WebViewActivityTest.open("https://h5.campus.example/a", "A");
        bridge(activity).jsLogout();
        // The logout dialog is read only after the main looper is idled; its title view id comes
        // from the base library's R.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(pu.school.xu.R.id.titleTv);
        assertEquals("登录失效", title.getText().toString());
        // The page stays open while the login-expired dialog shows.
        assertFalse(activity.isFinishing());
    }
}
