/*
 * Drives a two-level filter list. Each FilterOptionModel in groupList becomes a header showing its
 * name, and the entries of its info list become child rows under it. Every group gets a header and
 * no footer. A child's text is drawn in the theme color when it is selected and in gray otherwise.
 * The count methods return 0 rather than throw on null or out-of-range data, so the list can be
 * drawn before any options arrive.
 */
package com.pu.resources.dialog.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.pu.resources.groupedadapter.holder.BaseGroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityChildFilterAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Starts as an empty list and is replaced as a whole by the constructor or setGroupList, so it
     * can become null if null is passed in.
     */
    private List<FilterOptionModel> groupList=new ArrayList<>();
    public ActivityChildFilterAdapter(Context context, List<FilterOptionModel> groupList) {
        super(context);
        this.groupList=groupList;
    }
    /**
     * Only swaps the reference. Nothing here triggers a redraw, so the rows keep the old data
     * until the adapter is notified elsewhere.
     */
    public void setGroupList(List<FilterOptionModel> groupList) {
        this.groupList=groupList;
    }
    @Override
    public int getGroupCount() {
        return groupList==null?0:groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list is null, the group index is past the end, the group is null, or
        // its info list is null. A stale groupPosition therefore yields an empty group instead of
        // an exception.
        if(groupList==null||groupList.size()<=groupPosition||groupList.get(groupPosition)==null
                ||groupList.get(groupPosition).getInfoList()==null){
            return  0;
        }
        return groupList.get(groupPosition).getInfoList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_filter_activity_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_filter_activity_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        // Indexes groupList directly with no checks, so it relies on groupPosition staying inside
        // the range reported by getGroupCount.
        FilterOptionModel item=groupList.get(groupPosition);
        holder.setText(R.id.titleTv,item.getName());
    }

    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // Returns early and leaves the holder unbound when the group or child index no longer fits
        // the current data.
        if(groupList.size()<=groupPosition|| groupList.get(groupPosition).getInfoList()==null||
                groupList.get(groupPosition).getInfoList().size()<=childPosition){
            return ;
        }
        // Each info-list entry is cast to FilterOptionModel, so an entry of any other type throws
        // ClassCastException here.
        FilterOptionModel item=(FilterOptionModel) groupList.get(groupPosition).getInfoList().get(childPosition);
        holder.setText(R.id.titleTv,item.getName());
        // Colors are reset in both branches, so a recycled holder never keeps the selected color
        // from an earlier row.
        if (item.isSelected()){
            holder.setTextColor(R.id.titleTv, ContextCompat.getColor(mContext, R.color.theme_color));
        }else{
            holder.setTextColor(R.id.titleTv, ContextCompat.getColor(mContext, R.color.gray666));
        }
    }
}
