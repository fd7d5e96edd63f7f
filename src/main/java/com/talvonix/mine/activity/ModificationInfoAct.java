/*
 * Edits a single nickname, with input limited through MyLengthFilter with 30. initParam reads the
 * current value from the TITLE extra. initData puts that value in the field with the cursor at its
 * end and a count such as 5/30, and a text watcher keeps the count current. Saving rejects empty
 * input and returns the new text to the caller only when it differs from the starting value.
 */
package com.talvonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;
import com.talvonix.mine.databinding.ActModificationInfoBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.constant.Params;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.widget.MyLengthFilter;

import pu.school.xu.utils.StringUtils;

public class ModificationInfoAct extends BaseActivity<ActModificationInfoBinding, ToolbarViewModel> {

    /**
     * The starting nickname. It stays null when there is no intent or no TITLE extra.
     */
    private String desc;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_modification_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            desc = getIntent().getStringExtra(Params.TITLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().descEt.setFilters(new InputFilter[]{new MyLengthFilter(30)});

        getBinding().saveTv.setOnClickListener(v -> {
            String input = getBinding().descEt.getText().toString();
            if (TextUtils.isEmpty(input)) {
                ToastUtil.showShort("请输入昵称");
                return;
            }

            // With a starting value of Tom, saving Tom finishes with no result set. Saving Tommy
            // returns -1, which is Activity.RESULT_OK, with the text under the desc key.
            if (!StringUtils.toString(desc).equals(input)) {
                Intent intent = new Intent();
                intent.putExtra("desc", input);
                setResult(-1, intent);
            }
            finish();
        });

        getBinding().descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the string length, so a five-character entry shows 5/30.
                getBinding().numTv.setText(StringUtils.toString(s).length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().setTitleText("昵称");
        // With no starting value the counter keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(desc)) {
            getBinding().descEt.setText(desc);
            getBinding().descEt.setSelection(desc.length());

            getBinding().numTv.setText(desc.length() + "/30");
        }
    }
}
