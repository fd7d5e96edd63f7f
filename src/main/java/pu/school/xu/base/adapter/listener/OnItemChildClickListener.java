package pu.school.xu.base.adapter.listener;

import android.view.View;

import pu.school.xu.base.adapter.BaseQuickAdapter;

/**
 * Taps on the child views named by BaseQuickAdapter.addChildClickViewIds.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
