/*
 * Bottom sheet that asks how to supply an event picture. It reuses the dialog_lost_type layout,
 * relabels its two radio buttons and, on confirm, reports the chosen mode to
 * SelectEventPicCallBack as a string key.
 */
package com.talvonix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.talvonix.activity.R;
import com.pu.resources.dialog.BottomDialog;

public class SelectEventPicTypeDialog extends BottomDialog {
    private View cancelTv, confirmTv;
    private RadioButton lostTv, anyOtherTv;
    private RadioGroup mRadioGroup;
    private SelectEventPicCallBack callBack;

    public SelectEventPicTypeDialog(@NonNull Context context, SelectEventPicCallBack callBack) {
        super(context);
        this.callBack = callBack;
        setContentView(R.layout.dialog_lost_type);

        init();
    }

    /**
     * 初始化组件
     */
    private void init() {
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        mRadioGroup = findViewById(R.id.mRadioGroup);
        lostTv = findViewById(R.id.lostTv);
        anyOtherTv = findViewById(R.id.anyOtherTv);
        // The layout's own labels are replaced so the two options read as choosing a picture and
        // uploading manually.
        lostTv.setText("选择图片");
        anyOtherTv.setText("手动上传");

        cancelTv.setOnClickListener(view -> dismiss());

        confirmTv.setOnClickListener(view -> {
            // Without a callback, confirm neither reports nor closes the sheet.
            if (callBack == null) {
                return;
            }
            // A checked lostTv maps to "defaultImage" and a checked anyOtherTv to "photoAlbum";
            // with no button checked, getCheckedRadioButtonId returns -1 and the sheet stays open.
            if (mRadioGroup.getCheckedRadioButtonId() == R.id.lostTv) {
                callBack.photoTypeCallback("defaultImage");
                dismiss();
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.anyOtherTv) {
                callBack.photoTypeCallback("photoAlbum");
                dismiss();
            }
        });
    }

    public interface SelectEventPicCallBack {
        /**
         * Receives either "defaultImage" or "photoAlbum", the only two keys this dialog sends.
         */
        void photoTypeCallback(String eventType);
    }
}
