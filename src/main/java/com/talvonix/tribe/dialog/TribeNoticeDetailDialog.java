/*
 * Shows a bottom dialog with a notice's creation time, its content rendered as HTML and its
 * pictures in a five-column grid. The grid is configured once in the constructor. setData stores
 * the entity and fills the three views. Passing null leaves the views showing whatever they held
 * before.
 */
package com.talvonix.tribe.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvonix.tribe.R;
import com.pu.resources.dialog.BottomDialog;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.widget.UploadImgView;

public class TribeNoticeDetailDialog extends BottomDialog {
    private ActivityNoticeEntity entity;
    private TextView timeTv;
    private View closeIv;
    private TextView descTv;
    private UploadImgView mUploadImgView;

    public TribeNoticeDetailDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_tribe_notice_detail);
        timeTv = findViewById(R.id.timeTv);
        closeIv = findViewById(R.id.closeIv);
        descTv = findViewById(R.id.descTv);
        mUploadImgView = findViewById(R.id.mUploadImgView);
        mUploadImgView.setSpanCount(5);
        mUploadImgView.setSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp8), context.getResources().getDimensionPixelSize(R.dimen.dp32) * 2);
        mUploadImgView.initData(false);
        closeIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setData(ActivityNoticeEntity entity) {
        this.entity = entity;
        initData();
    }

    private void initData() {
        if (entity == null) {
            return;
        }
        timeTv.setText(entity.getCreatedAt());
        // The content is parsed with Html.fromHtml, so markup in it is shown as formatting rather
        // than as literal tags.
        descTv.setText(Html.fromHtml(entity.getContent()));
        // setNewInstance replaces the whole grid, so images from a previously shown notice do not
        // carry over.
        mUploadImgView.setNewInstance(entity.getPics());
    }
}
