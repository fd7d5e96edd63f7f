/*
 * Bottom sheet that shows a single activity notice. The constructor inflates the layout, looks up
 * its views, sets up a five-column image grid and wires the close button. setData then fills in
 * the creation time and the HTML-formatted content.
 */
package com.talvonix.activity.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvonix.activity.R;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.widget.UploadImgView;

public class ActivityNoticeDetailDialog extends BottomDialog {
    private TextView timeTv;
    private View closeIv;
    private TextView descTv;
    private UploadImgView mUploadImgView;
    private ActivityNoticeEntity entity;

    public ActivityNoticeDetailDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_activity_notice_detail);
        timeTv = findViewById(R.id.timeTv);
        closeIv = findViewById(R.id.closeIv);
        descTv = findViewById(R.id.descTv);
        mUploadImgView = findViewById(R.id.mUploadImgView);
        mUploadImgView.setSpanCount(5);
        // The first spacing is dp8 and the second is twice dp32, both converted to pixels.
        mUploadImgView.setSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp8),context.getResources().getDimensionPixelSize(R.dimen.dp32)*2);
        mUploadImgView.initData(false);
        closeIv.setOnClickListener(view -> dismiss());
    }

    public void setData(ActivityNoticeEntity entity) {
        this.entity = entity;
        initData();
    }

    private void initData() {
        // A null entity leaves whatever text was shown before.
        if (entity == null) return;
        timeTv.setText(entity.getCreatedAt());
        // The content is parsed as HTML so that its markup renders as styled text.
        descTv.setText(Html.fromHtml(entity.getContent()));
    }
}
