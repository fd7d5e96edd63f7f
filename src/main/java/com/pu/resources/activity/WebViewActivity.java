/*
 * Hosts the H5 page fragment in the mContainer frame and forwards activity results and the back
 * key to it. The extras are read in initParam, before BaseActivity binds the layout, so initData
 * can build the fragment from them. The stored fragment reference then serves both forwarding
 * paths.
 */
package com.pu.resources.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.BR;
import com.pu.resources.R;
import com.pu.resources.constant.Params;
import com.pu.resources.databinding.ActivityWebviewBinding;
import com.pu.resources.fragment.WebViewFragment;
import com.pu.resources.route.RoutePaths;

import pu.school.xu.base.BaseViewModel;

/**
 * Host of the H5 page: shows WebViewFragment for the WEB_URL and TITLE extras. The back key goes
 * back through the page's history before the activity finishes.
 */
@Route(path = RoutePaths.WEB_ACT)
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {

    private String url;
    private String title;
    private WebViewFragment webViewFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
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
        // After a recreation the FragmentManager has already put the restored fragment back into
        // the container, so it is reused instead of adding a second one on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.mContainer);
        if (restored instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) restored;
            return;
        }
        webViewFragment = WebViewFragment.newInstance(url, title);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the add being lost if the activity is later restored from that state.
        getSupportFragmentManager().beginTransaction().add(R.id.mContainer, webViewFragment).commitAllowingStateLoss();
    }

    /**
     * The page's camera pick (PictureSelector) answers to this activity: the fragment takes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initData sets the fragment during onCreate, so it exists by the time any result arrives.
        webViewFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewFragment != null && webViewFragment.isAdded()) {
            webViewFragment.onKeyDown(keyCode, event);
            // Returning true consumes the back press while the fragment is added, so whether the
            // screen closes is left to the fragment's onKeyDown.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
