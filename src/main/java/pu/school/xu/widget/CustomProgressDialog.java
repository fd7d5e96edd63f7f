/*
 * Shows a centered loading dialog with the Theme_dialog style; the nested Builder creates one
 * dialog up front, passes back-key cancel settings to it, then shows and returns that same
 * instance.
 */
package pu.school.xu.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import pu.school.xu.R;

public  class CustomProgressDialog extends Dialog{


    public CustomProgressDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    /**
     * Touches outside never dismiss the dialog, and window attributes are edited then reapplied so
     * that gravity and dim take effect.
     */
    private  void initView(){
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Zero leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    public static class Builder {

        private final CustomProgressDialog customProgressDialog;

        public Builder(Context context) {
            customProgressDialog = new CustomProgressDialog(context);
        }

        // 是否可以按返回键取消
        public Builder setCancelable(boolean isCancel) {
            customProgressDialog.setCancelable(isCancel);
            return this;
        }

        /**
         * Returning the shown dialog lets the caller dismiss it later.
         */
        public CustomProgressDialog show() {
            customProgressDialog.show();
            return customProgressDialog;
        }
    }

}
