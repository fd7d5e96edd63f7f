/*
 * Shows one web page under the shared toolbar. initParam reads the URL and title extras; after
 * BaseActivity has bound the layout to a ToolbarViewModel, initData sets the title and loads the
 * page.
 */
package com.pu.resources.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.pu.resources.BR;
import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.constant.Params;
import com.pu.resources.databinding.SysWebBinding;

/**
 * Plain web page (the privacy policy) under the toolbar, titled by the TITLE extra and loading the
 * WEB_URL extra.
 */
public class SysWebActivity extends BaseActivity<SysWebBinding, ToolbarViewModel> {

    private String url;
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sys_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            url = getIntent().getStringExtra(Params.WEB_URL);
            title = getIntent().getStringExtra(Params.TITLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText(title);
        // JavaScript and DOM storage are turned on for the page's scripts. A plain WebViewClient
        // keeps link loads inside this WebView instead of handing them to another app.
        getBinding().mWebView.getSettings().setJavaScriptEnabled(true);
        getBinding().mWebView.getSettings().setDomStorageEnabled(true);
        getBinding().mWebView.setWebViewClient(new WebViewClient());
        // With no WEB_URL extra the WebView stays blank.
        if (url != null) {
            getBinding().mWebView.loadUrl(url);
        }
    }
}
