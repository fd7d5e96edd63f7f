/*
 * Bottom dialog that offers four share targets in a grid. A tap builds a UMWeb link card from the
 * title, description, url and a thumbnail, and hands it to the Umeng ShareAction for the chosen
 * platform. The dialog is both the ShareAdapter item listener and the UMShareListener for the
 * share outcome, which it reports with a short toast for success, failure or cancel.
 */
package com.pu.resources.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.adapter.ShareAdapter;
import com.pu.resources.entity.ShareEntity;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.utils.UiUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享窗口
 */
public class ShareDialog extends BottomDialog implements ShareAdapter.ShareItemClick, UMShareListener {
    private List<ShareEntity> shareEntities = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ShareAdapter mShareAdapter;
    private View cancelIv;

    private Activity mActivity;
    /**
     * These values are passed in at construction and do not change for the life of the dialog.
     */
    private String title, desc, mUrl, imageUrl;
    /**
     * Fallback thumbnail, decoded once in initView and used when imageUrl is empty.
     */
    private Bitmap targetBitmap;

    public ShareDialog(Activity context, String title, String desc, String url, String albumImgUrl) {
        super(context);
        setContentView(R.layout.dialog_share);
        mActivity = context;
        this.title = title;
        this.desc = desc;
        this.mUrl = url;
        this.imageUrl = albumImgUrl;
        initView();
    }

    private void initView() {
        cancelIv = findViewById(R.id.cancelIv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Four columns, so the four entries fill a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        targetBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_lut_icon);
        cancelIv.setOnClickListener(v -> dismiss());
        // The first argument is the key returned in shareItemClick and matched in jumpToShare. The
        // order of these calls is the display order.
        shareEntities.add(new ShareEntity("weixinCircle", "微信朋友圈", R.mipmap.share_weixin_circle));
        shareEntities.add(new ShareEntity("weixin", "微信", R.mipmap.share_weixin));
        shareEntities.add(new ShareEntity("qq", "QQ好友", R.mipmap.share_qq));
        shareEntities.add(new ShareEntity("qzone", "QQ空间", R.mipmap.share_qzone));
        mShareAdapter = new ShareAdapter(shareEntities);
        mShareAdapter.setmShareItemClick(this);
        mRecyclerView.setAdapter(mShareAdapter);
    }

    /**
     * shareType  "qq"  "weixin" "weixinCircle"  "qzone"
     */
    @Override
    public void shareItemClick(String shareType, int position) {
        jumpToShare(shareType);
    }

    private void jumpToShare(String type) {
        // An unknown type shares nothing, but the dialog is still dismissed below.
        switch (type) {
            case "qq":
                doShare(SHARE_MEDIA.QQ);
                break;
            case "weixin":
                doShare(SHARE_MEDIA.WEIXIN);
                break;
            case "weixinCircle":
                doShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "qzone":
                doShare(SHARE_MEDIA.QZONE);
                break;
        }
        dismiss();
    }

    private void doShare(SHARE_MEDIA share_media) {
        try {
            UMImage thumb;
            // Thumbnail choice: a non-empty imageUrl loads the remote image. Otherwise the
            // prebuilt bitmap is used, and if that bitmap is null the resource is decoded again.
            if (!TextUtils.isEmpty(imageUrl)) {
                thumb = new UMImage(mActivity, imageUrl);
            } else {
                if (targetBitmap == null) {
                    thumb = new UMImage(mActivity, BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_lut_icon));
                } else {
                    thumb = new UMImage(mActivity, targetBitmap);
                }
            }
            UMWeb web = new UMWeb(mUrl);
            web.setTitle(title);
            web.setThumb(thumb);
            web.setDescription(desc);
            // setCallback(this) routes start, result, error and cancel to the methods below.
            new ShareAction(mActivity)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        } catch (Exception e) {
            // Any exception while building or starting the share is printed, and no share is
            // started.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dismiss();
        // Hides the soft keyboard for the activity once sharing begins.
        UiUtils.hintKeyBoard(mActivity);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort("分享取消");
    }


}
