/*
 * A centered dialog that only shows the forget-tip layout; it has no listeners or state of its
 * own.
 */
package com.talvonix.mine.dialog;

import android.content.Context;

import com.talvonix.mine.R;
import com.pu.resources.dialog.CenterDialog;

public class ForgetTipDialog extends CenterDialog {

    public ForgetTipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_forget);
    }
}
