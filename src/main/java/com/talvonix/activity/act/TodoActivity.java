package com.talvonix.activity.act;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.databinding.ActTodoActivityBinding;
import com.talvonix.activity.fragment.TodoActivityFrag;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.constant.Params;

/**
 * @desc：待办活动
 */
@Route(path = ActivityRoutePaths.ACTIVITY_TODO_ACT)
public class TodoActivity extends BaseActivity<ActTodoActivityBinding, ToolbarViewModel> {
    /**
     * Category code such as "event1" through "event8"; each one sets a title, and the code is
     * passed on unchanged to the fragment.
     */
    private String code;
    private String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_todo_activity;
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
            id = getIntent().getStringExtra(Params.ID);
        }
        // The empty-string default lets the equals chain in initData run without a null check; a
        // code that matches none of the branches leaves the title unset.
        if (code == null) {
            code = "";
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (code.equals("event1")) {
            getViewModel().setTitleText("待签到");
        } else if (code.equals("event2")) {
            getViewModel().setTitleText("待签退");
        } else if (code.equals("event3")) {
            getViewModel().setTitleText("待评价");
        } else if (code.equals("event4")) {
            getViewModel().setTitleText("报名审核");
        } else if (code.equals("event5")) {
            getViewModel().setTitleText("待申请完结");
        } else if (code.equals("event6")) {
            getViewModel().setTitleText("活动初审");
        } else if (code.equals("event7")) {
            getViewModel().setTitleText("活动终审");
        } else if (code.equals("event8")) {
            getViewModel().setTitleText("活动完结");
        }
        // The fragment is added only when the container is empty, since after a recreation the
        // fragment manager restores the earlier one and adding again would stack a duplicate.
        // commitAllowingStateLoss keeps the commit from throwing if the state was already saved.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, TodoActivityFrag.newInstance(id, code))
                    .commitAllowingStateLoss();
        }
    }
}
