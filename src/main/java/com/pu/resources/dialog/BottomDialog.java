package com.pu.resources.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pu.resources.R;

/**
 * Base of the sheets that rise from the bottom of the screen over its full width.
 */
public class BottomDialog extends Dialog {
    protected Context mContext;

    public BottomDialog(Context context) {
        super(context, R.style.res_Dialog);
        this.mContext = context;
        initDialog();
    }

    /**
     * Places the window: at the bottom, full width, as high as its content. Subclasses may size it
     * otherwise.
     */
    protected void initDialog() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
