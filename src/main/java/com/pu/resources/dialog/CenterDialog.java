package com.pu.resources.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pu.resources.R;

/**
 * Base of the dialogs shown in the middle of the screen, as wide as their content.
 */
public class CenterDialog extends Dialog {
    protected Context mContext;

    public CenterDialog(Context context) {
        super(context, R.style.res_Dialog);
        this.mContext = context;
    }
}
