package com.talvonix.tribe.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.databinding.ActTodoTribeBinding;
import com.talvonix.tribe.fragment.TodoTribeFrag;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.constant.Params;
import com.pu.resources.route.tirbe.TribeRoutePaths;

import pu.school.xu.utils.StringUtils;

/**
 * @description 部落加入申请审核
 **/
@Route(path = TribeRoutePaths.TRIBE_TODO_ACT)
public class TodoTribeAct extends BaseActivity<ActTodoTribeBinding, ToolbarViewModel> {

    private String code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_todo_tribe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            code = getIntent().getStringExtra(Params.CODE_TYPE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("部落申请审核");
        // The check keeps a fragment restored after the activity is recreated from being joined by
        // a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // commitAllowingStateLoss lets the add go through even after the state has been saved,
            // at the cost that such a transaction may not be restored later.
            getSupportFragmentManager().beginTransaction().add(R.id.container, TodoTribeFrag.newInstance("", StringUtils.toString(code)))
                    .commitAllowingStateLoss();
        }
    }
}
