/*
 * Shows a vertical list of activity comments with a divider between rows and an empty-state
 * layout. initData builds the list once. setData then decides from page whether to create the
 * adapter, replace its rows or append to them. Only initData calls setData, and it passes null, so
 * the adapter starts on an empty list.
 */
package com.talvonix.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.PlayerCommentAdapter;
import com.talvonix.activity.databinding.FragPlayerCommentBinding;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import pu.school.xu.base.BaseFragment;
import pu.school.xu.base.BaseViewModel;
import pu.school.xu.http.ListResponse;

public class PlayerCommentFrag extends BaseFragment<FragPlayerCommentBinding, BaseViewModel> {
    /**
     * Created lazily on the first setData call; later calls reuse it instead of attaching a new
     * adapter.
     */
    private PlayerCommentAdapter mAdapter;
    /**
     * When page is 1, setData replaces the rows; any higher value makes it append.
     */
    private int page = 1;

    public static PlayerCommentFrag newInstance(String param1) {
        Bundle args = new Bundle();
        PlayerCommentFrag fragment = new PlayerCommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup v, Bundle savedInstanceState) {
        return R.layout.frag_player_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDivider(getContext().getResources().getDrawable(R.drawable.divider_ee_1));
        getBinding().mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Null makes setData build an empty response, so the adapter and its empty view are
        // installed before any data arrives.
        setData(null);
    }

    private void setData(ListResponse<List<ActivityCommentEntity>> listResponse) {
        if (listResponse == null) {
            listResponse = new ListResponse<>();
        }
        // A null list and an empty list are both turned into a fresh ArrayList, so the adapter
        // never receives null.
        if (listResponse.getList() == null || listResponse.getList().isEmpty()) {
            listResponse.setList(new ArrayList<>());
        }
        if (mAdapter == null) {
            mAdapter = new PlayerCommentAdapter(listResponse.getList());
            getBinding().mRecyclerView.setAdapter(mAdapter);
            // Set after setAdapter, so the empty layout shows while the list has no rows.
            mAdapter.setEmptyView(R.layout.recycler_empty);

        } else {
            if (page == 1) {
                mAdapter.setNewInstance(listResponse.getList());
            } else {
                mAdapter.addData(listResponse.getList());
            }
        }
    }
}
