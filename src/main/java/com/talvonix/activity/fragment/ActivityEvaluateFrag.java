/*
 * Shows the comments on one activity in a list, filtered by a rating level chosen in a radio
 * group. The activity id goes from newInstance through the arguments to initParam, and each
 * request sends it with the shared page and level fields. The list loads first from initData, then
 * again after each radio change and each posted RefreshActivityDetailEvent. Each load goes through
 * getEvaluateList, whose callbacks pass the result to setData, which builds the adapter once and
 * reuses it.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityEvaluateAdapter;
import com.talvonix.activity.databinding.FragActivityCommentBinding;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class ActivityEvaluateFrag extends BaseFragment<FragActivityCommentBinding, BaseViewModel> {

    private String activityId;
    private ActivityEvaluateAdapter mAdapter;
    /**
     * Nothing in this class advances it, so every request asks for page 1, and once the adapter
     * exists setData always takes the replace branch.
     */
    private int page = 1;
    private int level;  //0:获取全部; 1:获取差评; 2:获取中评; 3:获取好评;

    public static ActivityEvaluateFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(Params.ID, id);
        ActivityEvaluateFrag fragment = new ActivityEvaluateFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_activity_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            activityId = getArguments().getString(Params.ID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each button sets the level sent to the server, with good as 3 and bad as 1, and then
        // reloads. An id that matches none of the four buttons leaves level unchanged but still
        // triggers a reload.
        getBinding().mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == getBinding().allRb.getId()) {
                level = 0;
            } else if (checkedId == getBinding().goodRb.getId()) {
                level = 3;
            } else if (checkedId == getBinding().mediumRb.getId()) {
                level = 2;
            } else if (checkedId == getBinding().badRb.getId()) {
                level = 1;
            }
            getEvaluateList();
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider colour is transparent, so it only adds dp16 of space between items.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(getContext(), LinearLayout.VERTICAL)
                .setDividerWidth(R.dimen.dp16)
                .setDividerColorProvider((position, parent) -> ContextCompat.getColor(getContext(), R.color.transparent))
                .build());
        // The first load uses level 0, the field's default, until the user picks another button.
        getEvaluateList();
    }

    private void getEvaluateList() {
        // Sends the current page, the fixed 3, the current level and the activity id; the observer
        // passed to applySchedulers receives the result.
        ActivityApi.getEvaluateList(page, 3, level, activityId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityCommentEntity>>>() {

                    @Override
                    public void onResult(ListResponse<List<ActivityCommentEntity>> response, String msg) {
                        setData(response);
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShort(responeThrowable.message);
                        // Passing null makes setData show an empty list, so a failed load clears
                        // the comments of the previous filter.
                        setData(null);
                    }
                }));
    }

    /**
     * The first call creates the adapter and gives it the empty layout, which appears while its
     * data is empty. Later calls replace the data on page 1 and append it otherwise.
     */
    private void setData(ListResponse<List<ActivityCommentEntity>> listResponse) {
        if (listResponse == null) {
            // A null response becomes an empty list, so the adapter is never given null.
            listResponse = new ListResponse<>();
            listResponse.setList(new ArrayList<>());
        }
        if (mAdapter == null) {
            mAdapter = new ActivityEvaluateAdapter(listResponse.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.recycler_empty);
        } else {
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshActivityDetailEvent(RefreshActivityDetailEvent event) {
        // Resetting page before the reload makes the new result replace the current list.
        // ThreadMode.MAIN runs this on the main thread, which the view updates in setData need.
        if (event == null) return;
        page = 1;
        getEvaluateList();
    }
}
