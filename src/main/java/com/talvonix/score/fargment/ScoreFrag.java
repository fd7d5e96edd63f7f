/*
 * Shows a web page in the layout's web view, taking its address from the fragment arguments under
 * Params.WEB_URL. The base fragment receives the frag_score layout and BR.viewModel as its
 * variable id. Because load() reads the url field and only initParam sets it, initParam has to run
 * before initData. Before loading, the page gets a JSInterface under the name Android, and https
 * pages may show passive http content. The lifecycle overrides pause and resume the web view along
 * with the fragment, blank it when the view is destroyed, and reload it whenever the fragment is
 * shown again.
 */
package com.talvonix.score.fargment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.score.BR;
import com.talvonix.score.R;
import com.talvonix.score.databinding.FragScoreBinding;
import com.pu.resources.constant.Params;
import com.pu.resources.fragment.JSInterface;
import com.pu.resources.route.score.ScoreRoutePaths;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;

/**
 * 成绩的webview
 **/

@Route(path = ScoreRoutePaths.SCORE_FRAGMENT)
public class ScoreFrag extends BaseFragment<FragScoreBinding, BaseViewModel> {
    /**
     * Null when the fragment has no arguments or the key is absent, and load passes it to loadUrl
     * as is.
     */
    private String url = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.frag_score;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            url = getArguments().getString(Params.WEB_URL);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The object becomes reachable from page scripts under the global name Android; it must be
        // added before loadUrl so the first page sees it.
        getBinding().webView.addJavascriptInterface(new JSInterface(), "Android");
        // 解决http https混合图片显示不出来问题：兼容模式（https页面可加载http图片等被动内容，不加载http脚本等主动内容）
        getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        load();

    }

    public void load() {
        // Focus is set only after the load starts, so the view can take touch and key focus for
        // the page.
        getBinding().webView.loadUrl(url);
        getBinding().webView.setFocusableInTouchMode(true);
        getBinding().webView.setFocusable(true);
        getBinding().webView.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().webView != null) {
            // WebView.onResume and onPause exist from API 11, which is why the level is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getBinding().webView.onResume();
            }
        }

    }

    @Override
    public void onPause() {
        if (getBinding().webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getBinding().webView.onPause();
            }
        }
        // The web view is paused before the base class pauses, the reverse of onResume's order.
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (getBinding().webView != null) {
            // Replaces the page with blank HTML while the view still exists, before the base class
            // tears it down.
            getBinding().webView.loadData("", "text/html", "utf-8");
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible triggers a reload, so a fragment shown again fetches the page
        // afresh; hiding does nothing extra.
        if (!hidden) {
            if (getBinding().webView != null) {
                getBinding().webView.reload();
            }
        }
    }
}
