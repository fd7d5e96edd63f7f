/*
 * Shows an entrant's submitted fields, picking one of three layouts by item type: plain text, an
 * image grid or a web view for video. Each type has a title plus its own content binding.
 */
package com.talvonix.activity.adapter;

import com.talvonix.activity.R;
import com.pu.resources.entity.PlayerPOptEntity;
import com.pu.resources.widget.PUX5WebView;
import com.pu.resources.widget.UploadImgView;

import java.util.List;

import pu.school.xu.base.adapter.BaseMultiItemQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

/**
 * @Class: ActivityPlayerAdapter
 */
public class ActivityPlayerAdapter extends BaseMultiItemQuickAdapter<PlayerPOptEntity, BaseViewHolder> {

    public ActivityPlayerAdapter(List<PlayerPOptEntity> data) {
        super(data);
        // The numbers here must match getItemType on the entity. An item with any other type has
        // no layout registered.
        addItemType(1, R.layout.item_player_text);
        addItemType(2, R.layout.item_player_img);
        addItemType(3, R.layout.item_player_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerPOptEntity item) {
        // Types outside 1 to 3 match no case, so nothing is bound for them.
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.titleTv, item.getTitle());
                // Field kind 4 shows the numeric value, and every other kind shows the string
                // value.
                helper.setText(R.id.descTv, item.getTyp() == 4 ? item.getNumberVal() : item.getStrVal());
                break;
            case 2:

                helper.setText(R.id.titleTv, item.getTitle());
                UploadImgView uploadImgView = ((UploadImgView) helper.getView(R.id.mUploadImgView));
                // Four columns, with the grid reset on each bind because holders are reused.
                uploadImgView.setSpanCount(4);
                uploadImgView.setSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp8) , getContext().getResources().getDimensionPixelSize(R.dimen.dp64));
                uploadImgView.initData(false);
                uploadImgView.setNewInstance(item.getAttachs());
                break;
            case 3:
                helper.setText(R.id.titleTv, item.getTitle());
                PUX5WebView mWebview = helper.getView(R.id.webView);
                // The string value is loaded as a URL on every bind, so a recycled row reloads its
                // page.
                mWebview.loadUrl(item.getStrVal());

                break;
        }
    }
}
