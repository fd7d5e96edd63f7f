/*
 * Binds each activity comment to a row: the commenter's name, time, class year, college, text,
 * star rating, a circular avatar and an optional three-column image grid.
 */
package com.talvonix.activity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.widget.UploadImgView;
import com.pu.resources.widget.ratingbar.BaseRatingBar;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;

/**
 * @Class: ActivityEvaluateAdapter
 * @Description: 活动评价
 */
public class ActivityEvaluateAdapter extends BaseQuickAdapter<ActivityCommentEntity, BaseViewHolder> {

    public ActivityEvaluateAdapter(List<ActivityCommentEntity> data) {
        super(R.layout.item_activity_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityCommentEntity item) {
        helper.setText(R.id.nameTv, item.getRealname());
        helper.setText(R.id.timeTv, item.getCreatedAt());
        // The "级" suffix is added only when a year is present; an empty or null year leaves the
        // field blank.
        helper.setText(R.id.yearTv, TextUtils.isEmpty(item.getYear()) ? "" : item.getYear() + "级");
        GlideUtil.loadCircle(item.getLogo(), (ImageView) helper.getView(R.id.iconIv));
        helper.setText(R.id.schoolTv, item.getCollegeName());
        helper.setText(R.id.descTv, item.getContent());
        ((BaseRatingBar) helper.getView(R.id.ratingBar)).setRating(item.getStar());

        UploadImgView uploadImgView = ((UploadImgView) helper.getView(R.id.picView));

        // The image grid is reconfigured on every bind because the holder may have been used by
        // another comment. The second spacing value is twice dp28.
        uploadImgView.setSpanCount(3);
        uploadImgView.setSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp8), getContext().getResources().getDimensionPixelSize(R.dimen.dp28) * 2);
        uploadImgView.initData(false);
        // Visibility depends on getPics, but the images shown come from getCommonFilePics. A null
        // or empty list hides the whole grid.
        if (item.getPics() != null && !item.getPics().isEmpty()) {
            uploadImgView.setVisibility(View.VISIBLE);
            uploadImgView.setNewInstance(item.getCommonFilePics());
        } else {
            uploadImgView.setVisibility(View.GONE);
        }
    }
}
