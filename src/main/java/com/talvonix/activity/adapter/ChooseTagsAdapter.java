/*
 * Renders a multi-select option list with check icons and keeps the selection state directly on
 * the entities. An optional first item acts as the "all" option, recognised by id "0", an empty id
 * or the all-label name. Tapping it sets every item to its opposite state. Tapping any other item
 * toggles that item and then re-derives the "all" item, so it is checked exactly when every other
 * item is. Each click redraws the whole list.
 */
package com.talvonix.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.utils.StringBuilderUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class ChooseTagsAdapter extends BaseQuickAdapter<ActivityOptionModel, BaseViewHolder> {

    public static final int TYPE_TAG = 0;//标签
    public static final int TYPE_GRADE = 1;//年级
    public static final int TYPE_DEPARTMENT = 2;//学院
    public static final int TYPE_GROUP = 3;//组织
    public static final int TYPE_SCHOOL_AREA = 4;//校区

    private int typeChoose;


    private int isItmeClickT = -1;//标签
    private int isItmeClickG = -1;//年级
    private int isItmeClickD = -1;//学院
    private int isItmeClickR = -1;//组织

    public ChooseTagsAdapter(Context context, List<ActivityOptionModel> mData, int organizationType) {
        super(R.layout.item_choose, mData);
        this.typeChoose = organizationType;
    }

    /**
     * Sets every item, the "all" item included, to the same state and then redraws.
     */
    private void allChecked(boolean checked) {
        for (int i = 0; i < getData().size(); i++) {
            if (checked) {
                getData().get(i).setSelected(true);
            } else {
                getData().get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Starts at index 1 to skip the "all" item, so an empty or one-item list counts as all
     * checked. Example: [all, A checked, B unchecked] returns false at B.
     */
    private boolean isAllChecked() {
        for (int i = 1; i < getData().size(); i++) {
            if (!getData().get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private String getAllCheckedTitle() {
        StringBuilder titleStr = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            if (i == 0 && getData().get(i).isSelected()) {
                titleStr.append(getData().get(i).getName());
                return titleStr.toString();
            } else {
                titleStr.append(getData().get(i).getName());
                titleStr.append(";");
            }
        }

        return titleStr.toString();
    }

    private String getAllCheckedId() {
        StringBuilder idStr = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            if (i == 0 && getData().get(i).isSelected()) {
                idStr.append(getData().get(i).getId());//全部的id
                return idStr.toString();
            } else {
                idStr.append(getData().get(i).getId());
                idStr.append(";");
            }
        }

        return idStr.toString();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityOptionModel entity) {
        holder.setText(R.id.titleTv, StringBuilderUtils.validString(entity.getName(), "标签"));
        if (entity.isSelected()) {
            holder.setImageResource(R.id.statusIv, R.mipmap.icon_event_icon_checked);
        } else {
            holder.setImageResource(R.id.statusIv, R.mipmap.icon_event_icon_unchecked);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position test runs first, so the id and name tests are only evaluated for
                // the first item. An item with id "0" at any other position is toggled like a
                // normal option.
                if (getItemPosition(entity) == 0 && (entity.getId().equals("0") || entity.getName().equals("全部") || TextUtils.isEmpty(entity.getId()))) {//点的全部
                    allChecked(!entity.isSelected());
                } else {//非全部
                    if (entity.isSelected()) {
                        entity.setSelected(false);
                    } else {
                        entity.setSelected(true);
                    }
                    // Example: with [all, A, B] and A already checked, checking B makes
                    // isAllChecked true and checks "all". Unchecking A afterwards unchecks "all"
                    // again. If there is no "all" item, the list is only redrawn.
                    if (getData().get(0).getId().equals("0") || TextUtils.isEmpty(getData().get(0).getId()) || getData().get(0).getName().equals("全部")) {//代表有全部的选项
                        if (isAllChecked()) {//如果能进来就是全部都选中了
                            getData().get(0).setSelected(true);
                        } else {
                            getData().get(0).setSelected(false);
                        }
                    } else {
                        notifyDataSetChanged();
                        return;
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Replaces the list through setNewInstance and stores the new type. Selection state comes from
     * the flags on the new entities.
     */
    public void setDataList(List<ActivityOptionModel> beanList, int organizationType) {
        this.typeChoose = organizationType;
        setNewInstance(beanList);
    }
}
