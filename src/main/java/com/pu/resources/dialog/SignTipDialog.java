/*
 * Bottom dialog that shows the sign tip layout and closes when its close icon is tapped.
 */
package com.pu.resources.dialog;

import android.content.Context;
import android.view.View;

import com.pu.resources.R;

/**
 * 签到提醒弹窗
 */
public class SignTipDialog extends BottomDialog {

    public SignTipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_sign_tip);
        findViewById(R.id.closeIv).setOnClickListener(v -> {
            dismiss();
        });
    }
}
