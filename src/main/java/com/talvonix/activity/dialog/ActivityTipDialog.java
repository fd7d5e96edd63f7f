/*
 * Bottom sheet that shows only the fixed content of its layout and dismisses itself when the close
 * icon is tapped.
 */
package com.talvonix.activity.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvonix.activity.R;
import com.pu.resources.dialog.BottomDialog;

public class ActivityTipDialog extends BottomDialog {

    public ActivityTipDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_activity_tip);
        findViewById(R.id.closeIv).setOnClickListener(view -> {
            dismiss();
        });
    }
}
