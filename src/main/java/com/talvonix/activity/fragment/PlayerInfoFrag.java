/*
 * Fills a player detail screen. It configures an image grid with four columns and fills it with
 * eight entries built from one image URL. It also loads that image with rounded corners into the
 * video cover view. All of this happens in initData, with no request and no state kept between
 * calls.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.FragPlayerInfoBinding;
import com.pu.resources.entity.CommonFileEntity;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.utils.GlideUtil;

public class PlayerInfoFrag extends BaseFragment<FragPlayerInfoBinding, BaseViewModel> {
    /**
     * Returns a fragment whose arguments bundle is empty.
     */
    public static PlayerInfoFrag newInstance(String param1) {
        Bundle args = new Bundle();
        PlayerInfoFrag fragment = new PlayerInfoFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup v, Bundle savedInstanceState) {
        return R.layout.frag_player_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Four columns, so the eight entries below fill exactly two rows.
        getBinding().mUploadImgView.setSpanCount(4);
        // The first spacing value is 8dp in pixels. The second is the 32dp dimension doubled,
        // which gives 64dp in pixels.
        getBinding().mUploadImgView.setSpacing(getResources().getDimensionPixelSize(R.dimen.dp8), getResources().getDimensionPixelSize(R.dimen.dp32) * 2);
        // Runs after the span count and spacing are set and before setNewInstance supplies the
        // items.
        getBinding().mUploadImgView.initData(false);
        // Each CommonFileEntity wraps one image URL string; all eight entries here use the same
        // URL.
        List<CommonFileEntity> list = new ArrayList<>();
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        list.add(new CommonFileEntity("https://img.example//demo/sys_pic/activity_ddxy.png?imageView2/0/w/125/h/125"));
        // Replaces the grid's items with the eight entries in a single call.
        getBinding().mUploadImgView.setNewInstance(list);
        // Uses the same image URL without its query string, with a corner radius of 8dp in pixels.
        GlideUtil.loadRoundedCorners("https://img.example//demo/sys_pic/activity_ddxy.png", getResources().getDimensionPixelSize(R.dimen.dp8), getBinding().videoCoverIv);
    }
}
