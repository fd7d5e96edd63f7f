/*
 * Checks that the score fragment loads the given URL in its web view and registers a JSInterface
 * named Android. The fragment is built through the score route with a webUrl argument and hosted
 * in an activity.
 */
package com.talvonix.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.pu.resources.fragment.JSInterface;
import com.pu.resources.route.score.ScoreJumpUtils;
import com.talvonix.Screens;
import com.talvonix.score.fargment.ScoreFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScoreFragTest {

    /** The score tab loads the page it is given, with the JS bridge "Android". */
    @Test
    public void loadsScorePageWithBridge() {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", "https://h5.campus.example/myScore/#/credit");
        // getScoreFrag returns the fragment the route builds from the bundle, and it must be a
        // ScoreFrag for the binding access below.
        ScoreFrag frag = (ScoreFrag) ScoreJumpUtils.getScoreFrag(bundle);
        Screens.host(frag);
        // The binding's webView wraps a platform WebView. Its shadow records the last loaded URL
        // and the JavaScript interfaces added to it.
        ShadowWebView web = shadowOf((android.webkit.WebView) frag.getBinding().webView.getView());
        assertEquals("https://h5.campus.example/myScore/#/credit", web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("Android") instanceof JSInterface);
    }
}
