/*
 * A bottom dialog for choosing a gender with two radio buttons. The constructor preselects a
 * button from the gender passed in and wires close and cancel to dismiss. On confirm it reports 1
 * for the boy button and 0 otherwise through onGenderCallback, then dismisses.
 */
package com.talvonix.mine.dialog;

import android.content.Context;
import android.widget.RadioButton;

import com.talvonix.mine.R;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.utils.ToastUtil;

public class SexSelectDialog extends BottomDialog {
    private onGenderCallback callback;
    private RadioButton boyRb;
    private RadioButton girlRb;
    private int gender;

    public interface onGenderCallback {
        void genderCallback(int gender);
    }

    public SexSelectDialog(Context context, int gender, onGenderCallback callback) {
        super(context);
        this.callback = callback;
        this.gender = gender;
        setContentView(R.layout.dialog_sex);
        boyRb = (RadioButton) findViewById(R.id.boyRb);
        girlRb = (RadioButton) findViewById(R.id.girlRb);
        findViewById(R.id.closeIv).setOnClickListener(view -> dismiss());
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        // Any value other than 1, such as 0 or an unknown number, preselects the girl button.
        if (gender == 1) {
            /**男*/
            boyRb.setChecked(true);
        } else {
            girlRb.setChecked(true);
        }
        findViewById(R.id.confirmTv).setOnClickListener(view -> {
            // With one button always preselected this is a fallback: it shows a toast and leaves
            // the dialog open.
            if (!boyRb.isChecked() && !girlRb.isChecked()) {
                ToastUtil.showShort("请选择性别");
                return;
            }
            // With a null callback, confirm still dismisses the dialog but reports nothing.
            if (callback != null) {
                callback.genderCallback(boyRb.isChecked() ? 1 : 0);
            }
            dismiss();
        });
    }
}
