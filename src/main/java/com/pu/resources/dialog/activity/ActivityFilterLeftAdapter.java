/*
 * Shows a single-choice column of filter options. Every row shows its name, and only the row whose
 * index equals mPosition is drawn highlighted: theme color, bold text and a visible status icon.
 * Calling setPosition moves the highlight and redraws every row.
 */
package com.pu.resources.dialog.activity;

import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.entity.FilterOptionModel;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class ActivityFilterLeftAdapter extends BaseQuickAdapter<FilterOptionModel, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setPosition is called.
     */
    private int mPosition;
    public ActivityFilterLeftAdapter(List<FilterOptionModel> data) {
        super(R.layout.item_filter_activity_left, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FilterOptionModel item) {
        helper.setText(R.id.titleTv, item.getName());
        // getItemPosition finds the item's index in the data, and that index is compared with the
        // chosen position.
        if (mPosition==getItemPosition(item)){
            helper.setTextColor(R.id.titleTv, ContextCompat.getColor(getContext(), R.color.theme_color));
            helper.setTypeface(R.id.titleTv, Typeface.DEFAULT_BOLD);
            helper.setVisible(R.id.statusIv,true);
        }else{
            helper.setTextColor(R.id.titleTv, ContextCompat.getColor(getContext(), R.color.black_43));
            helper.setTypeface(R.id.titleTv, Typeface.DEFAULT);
            helper.setVisible(R.id.statusIv,false);
        }
    }
    public void setPosition(int position){
        mPosition=position;
        // Redraws the full list so the row that lost the highlight is reset as well as the newly
        // chosen one.
        notifyDataSetChanged();
    }
    public int getPosition(){
        return mPosition;
    }
}
