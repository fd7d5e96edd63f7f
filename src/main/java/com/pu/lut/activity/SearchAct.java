/*
 * Shows the search box and the saved search history as clickable labels. A typed search or a
 * tapped history label opens SearchResultAct with the text under the "keyword" extra. Only typed
 * searches are written to history. The history is rebuilt in onResume and right after the clear
 * dialog confirms, so changes made on the result screen show on return.
 */
package com.pu.lut.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pu.lut.BR;
import com.pu.lut.R;
import com.pu.lut.databinding.ActSearchBinding;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.constant.Constants;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.widget.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.dialog.CustomDialog;

public class SearchAct extends BaseActivity<ActSearchBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The clear icon opens a confirmation. Confirming removes SEARCH_KEY and rebuilds the
        // labels at once, while cancel just closes the dialog.
        getBinding().clearAllIv.setOnClickListener(view -> new CustomDialog.Builder(SearchAct.this)
                .setTitle("是否清空历史搜索？")
                .setPositiveButton("确定", view12 -> {
                    SaveUtils.removeValueForKey(Constants.SEARCH_KEY);
                    initLabels();
                })
                .setNegativeButton("取消", null)
                .show());
        // A tapped label's data is cast to String, since initLabels fills the labels from a list
        // of strings. History is not updated for these taps.
        getBinding().labels.setOnLabelClickListener((label, data, position) -> toResult((String) data));
        getBinding().mSearchLayout.setCallBack(new SearchLayout.onSearchCallBack() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onSearchCallback(String key) {
                // The result screen is started first and the key saved second. Both happen for
                // every submitted key, including one already in history.
                toResult(key);
                SaveUtils.putSearchHistory(key);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The labels are rebuilt on every resume, which picks up searches saved while
        // SearchResultAct was in front.
        initLabels();
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mSearchLayout.setHint("输入活动名称/部落名称");
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().mSearchLayout.showInput(),500);
    }

    private void initLabels() {
        List<String> history = SaveUtils.getSearchHistory();
        // Null history is treated as empty, which hides the clear icon and gives the labels an
        // empty list.
        if(history == null) {
            history = new ArrayList<>();
        }
        if(history.isEmpty()) {
            getBinding().clearAllIv.setVisibility(View.GONE);
        }else {
            getBinding().clearAllIv.setVisibility(View.VISIBLE);
        }
        getBinding().labels.setLabels(history);
    }

    private void toResult(String key){
        Intent intent = new Intent(SearchAct.this,SearchResultAct.class);
        // The extra name "keyword" must match what SearchResultAct.initParam reads.
        intent.putExtra("keyword",key);
        startActivity(intent);
    }
}
