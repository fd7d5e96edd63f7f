/*
 * Centered dialog for choosing between sign-in and sign-out with two radio buttons. Confirm
 * reports the choice as an int through OnSignTypeListener and then closes.
 */
package com.pu.resources.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.pu.resources.R;
import com.pu.resources.utils.ToastUtil;

public class SignInOrOutDialog extends CenterDialog {
    private RadioButton signInRb, signOutRb;
    private View cancelTv, confirmTv;

    public interface OnSignTypeListener {
        void signTypeListener(int type);
    }

    private OnSignTypeListener listener;

    public SignInOrOutDialog(Context context, OnSignTypeListener listener) {
        super(context);
        setContentView(R.layout.dialog_sign);
        this.listener = listener;

        signInRb = findViewById(R.id.signInRb);
        signOutRb = findViewById(R.id.signOutRb);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);

        cancelTv.setOnClickListener(v -> dismiss());
        confirmTv.setOnClickListener(v -> {
            // If neither option is checked, a toast is shown and the dialog stays open.
            if (!signInRb.isChecked() && !signOutRb.isChecked()) {
                ToastUtil.showShort("请选择签到/签退");
                return;
            }
            if (listener == null) {
                // With no listener, confirm does nothing and the dialog stays open.
                return;
            }
            // 1 means sign-out is checked; anything else sends 0 for sign-in.
            listener.signTypeListener(signOutRb.isChecked() ? 1 : 0);
            dismiss();
        });
    }

}
