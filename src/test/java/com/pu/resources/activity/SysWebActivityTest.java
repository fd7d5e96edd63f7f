package com.pu.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pu.resources.constant.Params;
import com.pu.resources.databinding.LayoutToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C15: the privacy page shows its title in the toolbar and loads its URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SysWebActivityTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SysWebActivity.class)
                .putExtra(Params.TITLE, "隐私政策")
                .putExtra(Params.WEB_URL, "https://h5.campus.example/privacy");
        SysWebActivity activity = Robolectric.buildActivity(SysWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) activity.getBinding().getRoot();
        LayoutToolbarBinding toolbar = DataBindingUtil.getBinding(root.getChildAt(0));
        assertEquals("隐私政策", toolbar.txvTitle.getText().toString());
        assertEquals("https://h5.campus.example/privacy", shadowOf(activity.getBinding().mWebView).getLastLoadedUrl());
    }
}
