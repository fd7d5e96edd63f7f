/*
 * Drives WebViewActivity in Robolectric. open sets up a host activity, sends a bundle holding the
 * URL and title through RouteBase.toWebAct, and takes the started screen from StubSession.
 * fragment and page then reach the WebViewFragment in R.id.mContainer and the shadow of its
 * platform WebView. Tests feed chrome-client callbacks, script-bridge calls, menu taps and
 * back-key presses into that shadow, then read the UI back from the fragment's binding. The open,
 * fragment and page helpers are public static because the bridge and file tests reuse them, and
 * every test ends by finishing all screens AppManager holds.
 */
package com.pu.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.pu.resources.R;
import com.pu.resources.StubSession;
import com.pu.resources.constant.Params;
import com.pu.resources.dialog.ShareDialog;
import com.pu.resources.fragment.WebViewFragment;
import com.pu.resources.route.RouteBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import pu.school.xu.base.AppManager;

/**
 * The web page opened by route shows its title and URL; its menu copies the URL without the
 * login parameters, shares it and reloads; back walks the page history before closing.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The query mixes oauth_token, oauth_token_secret and versionCode in with id=7; the copy test
     * expects only id=7 to survive, so changing this query changes that expected clipboard text.
     */
    static final String URL = "https://h5.campus.example/apply?oauth_token=t1&id=7&oauth_token_secret=s1&versionCode=3";

    /** Opens the page the way the app does, from a screen through RouteBase.toWebAct. */
    public static WebViewActivity open(String url, String title) {
        // The route is called from inside a live screen, as in the app, and the WebViewActivity it
        // starts is then taken from StubSession.
        Robolectric.buildActivity(Activity.class).setup();
        Bundle bundle = new Bundle();
        bundle.putString(Params.WEB_URL, url);
        bundle.putString(Params.TITLE, title);
        RouteBase.toWebAct(bundle);
        return StubSession.open(WebViewActivity.class);
    }

    public static WebViewFragment fragment(WebViewActivity activity) {
        // The fragment is found by container id, so the cast fails if anything other than a
        // WebViewFragment sits in R.id.mContainer.
        return (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mContainer);
    }

    /** The system WebView the X5 view falls back to. */
    public static ShadowWebView page(WebViewFragment fragment) {
        // The cast throws ClassCastException if getView returns anything other than a platform
        // WebView.
        return shadowOf((android.webkit.WebView) fragment.getBinding().webView.getView());
    }

    /**
     * Each call taps the more icon again and reads the item from the newest popup window, so every
     * call sees a menu opened by its own tap.
     */
    private static View menuItem(WebViewFragment fragment, int id) {
        fragment.getBinding().moreIv.performClick();
        Application app = RuntimeEnvironment.getApplication();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    @After
    public void closeScreens() {
        // AppManager is reached through a static accessor, so screens left open would carry into
        // the next test without this.
        AppManager.getAppManager().finishAllActivity();
    }

    @Test
    public void routeOpensThePageWithTitleAndUrl() {
        // The title and URL from the bundle must reach the title view and the WebView unchanged;
        // the loaded URL keeps its login parameters.
        WebViewFragment fragment = fragment(open(URL, "成果认定"));

        assertEquals("成果认定", fragment.getBinding().titleTv.getText().toString());
        assertEquals(URL, page(fragment).getLastLoadedUrl());
    }

    @Test
    public void pageTitleAndProgressShowInTheTitleBar() {
        WebViewFragment fragment = fragment(open(URL, "成果认定"));
        android.webkit.WebView view = (android.webkit.WebView) fragment.getBinding().webView.getView();

        // The chrome-client callbacks are invoked directly, as the web engine would call them,
        // with the same platform view the fragment wraps.
        page(fragment).getWebChromeClient().onReceivedTitle(view, "申请列表");
        page(fragment).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals("申请列表", fragment.getBinding().titleTv.getText().toString());
        assertEquals(40, fragment.getBinding().progressbar.getProgress());
        assertEquals(View.VISIBLE, fragment.getBinding().progressbar.getVisibility());

        // At 40 the bar showed with its progress set; at 100 it must hide.
        page(fragment).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, fragment.getBinding().progressbar.getVisibility());
    }

    @Test
    public void menuCopiesSharesAndRefreshes() {
        WebViewFragment fragment = fragment(open(URL, "成果认定"));
        // the page turns the share and copy items on through its script bridge
        ((WebViewFragment) page(fragment).getJavascriptInterface("AndroidWeb")).clickToolBarRightView("1", "1", "1");

        menuItem(fragment, R.id.copyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.campus.example/apply?id=7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // menuItem reopens the popup before each tap, so share is reached from a fresh menu and
        // must leave a showing ShareDialog.
        menuItem(fragment, R.id.shareTv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Refresh must both clear the cache and reload exactly once on this page.
        menuItem(fragment, R.id.refreshTv).performClick();
        assertTrue(page(fragment).wasClearCacheCalled());
        assertEquals(1, page(fragment).getReloadInvocations());
    }

    @Test
    public void shareAndCopyStayHiddenUntilThePageAsks() {
        WebViewFragment fragment = fragment(open(URL, "成果认定"));

        // With no call through the script bridge, share and copy stay hidden while refresh is
        // shown.
        assertEquals(View.GONE, menuItem(fragment, R.id.shareTv).getVisibility());
        assertEquals(View.GONE, menuItem(fragment, R.id.copyTv).getVisibility());
        assertEquals(View.VISIBLE, menuItem(fragment, R.id.refreshTv).getVisibility());
    }

    @Test
    public void turnedScreenKeepsOnePage() {
        // recreate puts the activity through a configuration change; if the activity added a new
        // fragment on top of the restored one, the count would be 2.
        Activity turned = StubSession.recreate(open(URL, "成果认定"));

        long pages = ((WebViewActivity) turned).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebViewFragment).count();
        assertEquals(1, pages);
    }

    @Test
    public void backGoesThroughHistoryThenCloses() {
        WebViewActivity activity = open(URL, "成果认定");
        ShadowWebView page = page(fragment(activity));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // With history available, the first back press goes back in the page and leaves the
        // activity open.
        page.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Once canGoBack reports no history, the same key finishes the activity.
        page.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
