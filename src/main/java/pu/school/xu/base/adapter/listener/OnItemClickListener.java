/*
 * Callback for taps on a whole item row; the position passed is the adapter position read at tap
 * time.
 */
package pu.school.xu.base.adapter.listener;

import android.view.View;

import pu.school.xu.base.adapter.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
