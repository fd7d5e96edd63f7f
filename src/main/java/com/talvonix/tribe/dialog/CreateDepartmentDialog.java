/*
 * Shows a centered dialog that either creates a department or renames one, depending on whether
 * setData was given a department id. Confirm rejects an empty name and then calls the create or
 * edit request. On success, it posts a RefreshDepartEvent carrying the name, shows the server
 * message and dismisses. On failure, it shows the error and stays open so the user can retry.
 */
package com.talvonix.tribe.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvonix.tribe.R;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.dialog.CenterDialog;
import com.pu.resources.entity.event.RefreshDepartEvent;
import com.pu.resources.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class CreateDepartmentDialog extends CenterDialog {
    private String departId;
    private String tribeId;

    private TextView titleTv;
    private EditText contentEt;
    private View cancelTv;
    private View confirmTv;
    /**
     * This stores the name passed to setData, which only uses it to prefill the input.
     */
    private String title;

    public CreateDepartmentDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_depert);
        titleTv = findViewById(R.id.titleTv);
        contentEt = findViewById(R.id.contentEt);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });
        confirmTv.setOnClickListener(v -> {
            String s = contentEt.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showShort("请输入部门名称");
                return;
            }
            // TextUtils.isEmpty treats both null and "" as no id, so either value leads to
            // creating a new department.
            if (!TextUtils.isEmpty(departId)) {
                //编辑部门
                editDepart(s);
            } else {
                //添加部门
                addDepart(s);
            }
        });
    }

    public void setData(String tribeId, String departId, String title) {
        this.tribeId = tribeId;
        this.departId = departId;
        this.title = title;
        // The current name is prefilled with the cursor at its end. For a five-letter name, the
        // selection is placed at 5.
        if (!TextUtils.isEmpty(title)) {
            contentEt.setText(title);
            contentEt.setSelection(title.length());
        }
        if (!TextUtils.isEmpty(departId)) {
            titleTv.setText("编辑部门");
        } else {
            titleTv.setText("新建部门");
        }
    }

    private void addDepart(String s) {
        TribeApi.addDepart(tribeId, s).compose(TribeApi.getInstance().applySchedulers(mContext, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                // The event carries the name as it was typed, so receivers can show it without
                // refetching.
                EventBus.getDefault().post(new RefreshDepartEvent(s));
                ToastUtil.showShort(msg);
                CreateDepartmentDialog.this.dismiss();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
            }
        }));
    }

    private void editDepart(String content) {
        TribeApi.editDepart(tribeId, departId, content).compose(TribeApi.getInstance().applySchedulers(mContext, new BaseObserver<Object>() {
            @Override
            public void onResult(Object result, String msg) {
                EventBus.getDefault().post(new RefreshDepartEvent(content));
                ToastUtil.showShort(msg);
                CreateDepartmentDialog.this.dismiss();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
            }
        }));
    }
}
