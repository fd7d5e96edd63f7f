/*
 * Fills each item_tribe_notice row from a notice: creation time as given, content parsed as HTML,
 * and a five-column picture grid that shows only when the notice has at least one picture.
 */
package com.talvonix.tribe.adapter;

import android.text.Html;
import android.view.View;

import com.talvonix.tribe.R;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.widget.UploadImgView;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

public class TribeNoticeAdapter extends BaseQuickAdapter<ActivityNoticeEntity, BaseViewHolder> {
    public TribeNoticeAdapter(List<ActivityNoticeEntity> data) {
        super(R.layout.item_tribe_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityNoticeEntity item) {
        holder.setText(R.id.timeTv, item.getCreatedAt());
        holder.setText(R.id.descTv, Html.fromHtml(item.getContent()));
        UploadImgView uploadImgView = holder.getView(R.id.picView);
        uploadImgView.setSpanCount(5);
        // Spacing comes from dimension resources in pixels; the second value is twice the dp28
        // size.
        uploadImgView.setSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp8), (int) getContext().getResources().getDimensionPixelSize(R.dimen.dp28) * 2);
        uploadImgView.initData(false);
        // Both branches set visibility because rows are reused: a row that showed pictures must be
        // hidden again when bound to a notice with a null or empty picture list.
        if (item.getPics() != null && !item.getPics().isEmpty()) {
            uploadImgView.setVisibility(View.VISIBLE);
            uploadImgView.setNewInstance(item.getPics());
        } else {
            uploadImgView.setVisibility(View.GONE);
        }

    }
}
