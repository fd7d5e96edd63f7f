/*
 * Bottom sheet that shows a rejection reason, passed to the constructor, in its title view and
 * closes when the close icon is tapped.
 */
package com.talvonix.activity.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvonix.activity.R;
import com.pu.resources.dialog.BottomDialog;

public class ActivityRejectionTipDialog extends BottomDialog {

    public ActivityRejectionTipDialog(@NonNull Context context,String reason) {
        super(context);
        setContentView(R.layout.dialog_activity_rejection);
        TextView titleTv = findViewById(R.id.titleTv);
        // A null reason leaves the title empty, because TextView treats null text as empty.
        titleTv.setText(reason);
        findViewById(R.id.closeIv).setOnClickListener(view -> {
            dismiss();
        });
    }
}
