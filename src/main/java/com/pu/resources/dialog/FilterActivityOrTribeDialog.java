/*
 * Bottom dialog for choosing filter options in two linked lists: a left list of option groups and
 * a right grouped list of their child items. setFilterType fetches the groups for a type through
 * CommentApi and marks each group as single- or multi-select. It then fills both adapters from the
 * shared list field, and child clicks toggle isSelected on items in that same list. Confirm copies
 * the selected children of each group, reports them through OnFilterListener, picking the tribe or
 * activity callback from filterType, and closes. Confirm reads filterType, so it relies on
 * setFilterType having been called first.
 */
package com.pu.resources.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.api.CommentApi;
import com.pu.resources.dialog.activity.ActivityChildFilterAdapter;
import com.pu.resources.dialog.activity.ActivityFilterLeftAdapter;
import com.pu.resources.entity.AddEventResult;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.groupedadapter.layoutmanger.StickTopLinerLayoutManager;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.StringUtils;

/**
 * 活动筛选弹框
 */
public class FilterActivityOrTribeDialog extends BottomDialog {
    /**
     * Holds "tribeFilter" or another type such as "eventFilter". It decides single or multi
     * selection, the title and which callback confirm uses.
     */
    private String filterType;
    private RecyclerView leftRv, rightRv;
    //数据集合
    private List<FilterOptionModel> list = new ArrayList<>();
    private ActivityFilterLeftAdapter leftAdapter;
    private ActivityChildFilterAdapter childFilterAdapter;
    private View closeIv, resetTv, confirmTv;
    private TextView titleTv;
    private OnFilterListener listener;

    /**
     * Each method receives new group objects that hold only the selected children. Groups with no
     * selection are left out.
     */
    public interface OnFilterListener {
        void filterActivityListener(List<FilterOptionModel> selectedList);

        void filterTribeListener(List<FilterOptionModel> selectedList);
    }

    /**
     * The content view must be set before init, because init looks up all views in it.
     */
    public FilterActivityOrTribeDialog(Context context, OnFilterListener listener) {
        super(context);
        setContentView(R.layout.dialog_activity_filter);
        this.listener = listener;
        init();
    }

    /**
     * 设置筛选类型
     * tribeFilter-"部落"
     *
     * @param filterType
     */
    public void setFilterType(String filterType) {
        // Passing the current type again returns without a request, so existing selections
        // survive. A new type reloads the groups and replaces the list along with its selections.
        if (StringUtils.toString(this.filterType).equals(filterType)) {
            return;
        }
        this.filterType = filterType;
        getMappingData();
    }

    private void init() {
        titleTv = findViewById(R.id.titleTv);
        leftRv = findViewById(R.id.leftRv);
        rightRv = findViewById(R.id.rightRv);
        resetTv = findViewById(R.id.resetTv);
        confirmTv = findViewById(R.id.confirmTv);
        closeIv = findViewById(R.id.closeIv);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRv.setLayoutManager(new StickTopLinerLayoutManager(getContext()));
        closeIv.setOnClickListener(v -> {
            dismiss();
        });
        resetTv.setOnClickListener(v -> {
            resetData();
        });
        confirmTv.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // Any type other than "tribeFilter" goes to the activity callback.
            if (filterType.equals("tribeFilter")) {
                listener.filterTribeListener(getCheckedData());
            } else {
                listener.filterActivityListener(getCheckedData());
            }
            dismiss();
        });
    }

    /**
     * 获取映射数据
     */
    private void getMappingData() {
        // The response arrives asynchronously through the BaseObserver. On success it replaces
        // list; on error it only shows a toast and keeps the old list.
        CommentApi.
                getMappingData(filterType)
                .compose(CommentApi.getInstance()
                        .applySchedulers(this, new BaseObserver<AddEventResult<List<FilterOptionModel>>>() {
                            @Override
                            public void onResult(AddEventResult<List<FilterOptionModel>> result, String msg) {
                                // A null result is replaced by an empty AddEventResult before its
                                // list is read.
                                if (result == null) {
                                    result = new AddEventResult<>();
                                }
                                list = result.getList();
                                for (FilterOptionModel filterOption : list) {
                                    // For example, with "tribeFilter" every group is set to 0
                                    // (single select). With any other type, groups with id "sort"
                                    // or "status" are 0 and all others are 1 (multi select).
                                    if (filterType.equals("tribeFilter") || filterOption.getId().equals("sort") || filterOption.getId().equals("status")) {
                                        //单选
                                        filterOption.setIsMulti(0);
                                    } else {
                                        //多选
                                        filterOption.setIsMulti(1);
                                    }

                                }
                                // Both adapters are refreshed from the same list instance, so the
                                // left groups and the right sections stay in step.
                                setParentData();
                                setChildData();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                                ToastUtil.showShort(throwable.message);
                            }
                        }));
    }

    private void setParentData() {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The adapter and its click listener are created only on the first load. Later loads only
        // swap in the new list with setNewInstance.
        if (leftAdapter == null) {
            leftAdapter = new ActivityFilterLeftAdapter(list);
            leftAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (leftAdapter == null) {
                        return;
                    }
                    // Tapping a group highlights it and smooth-scrolls the right list to the
                    // position that getPositionForGroup returns for that group.
                    leftAdapter.setPosition(position);
                    if (childFilterAdapter != null) {
                        int count = childFilterAdapter.getPositionForGroup(position);
                        rightRv.smoothScrollToPosition(count);
                    }
                    return;
                }
            });
            leftRv.setAdapter(leftAdapter);
        } else {
            leftAdapter.setNewInstance(list);
        }

    }

    private void setChildData() {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (childFilterAdapter == null) {
            childFilterAdapter = new ActivityChildFilterAdapter(getContext(), list);
            childFilterAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
                //点击位置错误判断
                if (list.size() >= groupPosition && list.get(groupPosition).getInfoList().size() <= childPosition) {
                    return;
                }
                // Multi-select needs both isMulti == 1 and the type "eventFilter". For any other
                // type, even a group marked multi falls through to single selection.
                if (list.get(groupPosition).getIsMulti() == 1 && filterType.equals("eventFilter")) {
                    //多选
                    list.get(groupPosition).getInfoList().get(childPosition).setSelected(!list.get(groupPosition).getInfoList().get(childPosition).isSelected());
                    // Only the toggled child is refreshed, not the whole list.
                    childFilterAdapter.notifyChildChanged(groupPosition, childPosition);
                } else {
                    //单选
                    if (list.get(groupPosition).getChildPosition() == childPosition) {
                        //如果已经被选中否可以取消
                        list.get(groupPosition).getInfoList().get(childPosition).setSelected(false);
                        // In single mode the group's childPosition stores the selected index, with
                        // -1 meaning none. Tapping the selected item clears it, so the group can
                        // end with nothing chosen.
                        list.get(groupPosition).setChildPosition(-1);
                        childFilterAdapter.notifyChildChanged(groupPosition, childPosition);
                        return;
                    }
                    if (list.get(groupPosition).getChildPosition() != -1) {
                        // The previous choice is cleared and redrawn before the new one is marked,
                        // which keeps at most one selected child per group. For example, with
                        // childPosition 2 and a tap on 4, item 2 is deselected, item 4 is selected
                        // and childPosition becomes 4.
                        list.get(groupPosition).getInfoList().get(list.get(groupPosition).getChildPosition()).setSelected(false);
                        childFilterAdapter.notifyChildChanged(groupPosition, list.get(groupPosition).getChildPosition());
                    }
                    list.get(groupPosition).getInfoList().get(childPosition).setSelected(true);
                    list.get(groupPosition).setChildPosition(childPosition);
                    childFilterAdapter.notifyChildChanged(groupPosition, childPosition);
                    return;
                }
            });
            rightRv.setAdapter(childFilterAdapter);
        } else {
            // An existing adapter is reused: it is given the new group list and told to redraw
            // everything.
            childFilterAdapter.setGroupList(list);
            childFilterAdapter.notifyDataChanged();
        }
    }

    @Override
    public void show() {
        super.show();
        try {
            // The title is chosen on every show, because filterType can change between shows. Any
            // exception here is printed and the dialog stays shown.
            if (StringUtils.toString(filterType).equals("tribeFilter")) {
                titleTv.setText("部落筛选");
            } else {
                titleTv.setText("活动筛选");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Reset clears every group's childPosition to -1 and every child's selected flag. It then
        // rebinds both adapters so the cleared state is drawn.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChildPosition(-1);
            if (list.get(i).getInfoList().isEmpty()) {
                continue;
            }
            for (int j = 0; j < list.get(i).getInfoList().size(); j++) {
                list.get(i).getInfoList().get(j).setSelected(false);
            }
        }
        setParentData();
        setChildData();
    }

    /**
     * 获取所有已选数据
     */
    private List<FilterOptionModel> getCheckedData() {
        // Returns an empty list when nothing has been loaded.
        List<FilterOptionModel> arrayList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (FilterOptionModel filterOption : list) {
            List<FilterOptionModel> listFilter = new ArrayList<>();
            boolean selected = false;
            for (int j = 0; j < filterOption.getInfoList().size(); j++) {
                if (filterOption.getInfoList().get(j).isSelected()) {
                    selected = true;
                    listFilter.add(filterOption.getInfoList().get(j));
                }
            }
            // Only groups with at least one selected child are copied, with their id and name. The
            // child objects are the same instances held in list. For example, a "status" group
            // with items A, B and C where only B is selected yields one model "status" holding
            // [B].
            if (selected) {
                FilterOptionModel model = new FilterOptionModel(filterOption.getId(), filterOption.getName());
                model.setInfoList(listFilter);
                arrayList.add(model);
            }
        }
        return arrayList;
    }

}
