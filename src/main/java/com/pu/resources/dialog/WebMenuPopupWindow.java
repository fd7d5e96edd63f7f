/*
 * Small popup menu with refresh, share and copy entries. Each tap reports a fixed type string to
 * the WebMenuCallBack, if one is set, and then closes the popup. Callers can hide any entry with
 * the setVisible methods and can set or replace the callback at any time.
 */
package com.pu.resources.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.pu.resources.R;

import pu.school.xu.utils.ScreenUtils;

/**
 * 网页菜单窗口
 */
public class WebMenuPopupWindow extends PopupWindow {
    private FragmentActivity mContext;
    private View refreshTv,shareTv,copyTv;
    private WebMenuCallBack callBack;
    public void setWebMenuCallBack(WebMenuCallBack callBack) {
        this.callBack = callBack;
    }

    public WebMenuPopupWindow(FragmentActivity context) {
        super(context);
        mContext = context;
        // The layout is inflated without a parent and then installed as the popup's content in
        // initView.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_web_menu, null);
        initView(popView);
        setOutsideTouchable(true);
        // The background drawable is set together with setOutsideTouchable so that touches outside
        // the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        // The width is fixed at 90 dp, converted to pixels; the height is left to the PopupWindow
        // default.
        setWidth(ScreenUtils.dip2px(90));
    }

    private void initView(View popView) {
        setContentView(popView);
        refreshTv = popView.findViewById(R.id.refreshTv);
        shareTv = popView.findViewById(R.id.shareTv);
        copyTv = popView.findViewById(R.id.copyTv);
        refreshTv.setOnClickListener(v -> {
            if(callBack != null){
                callBack.webMenuCallBack("refresh");
            }
            dismiss();
        });
        shareTv.setOnClickListener(v -> {
            if(callBack != null){
                callBack.webMenuCallBack("share");
            }
            dismiss();
        });
        copyTv.setOnClickListener(v -> {
            if(callBack != null){
                callBack.webMenuCallBack("copy");
            }
            dismiss();
        });
    }

    /**
     * 是否显示分享按钮
     */
    public void setVisibleShare(boolean isVisibleShareBtn) {
        if(shareTv != null){
            // GONE removes the entry from the layout, so the remaining entries close up with no
            // gap.
            shareTv.setVisibility(isVisibleShareBtn?View.VISIBLE:View.GONE);
        }
    }

    /**
     * 是否显示复制按钮
     */
    public void setVisibleCopy(boolean isVisibleCopyBtn) {
        if(copyTv != null){
            copyTv.setVisibility(isVisibleCopyBtn?View.VISIBLE:View.GONE);
        }
    }
    /**
     * 是否显示刷新按钮
     */
    public void setVisibleRefresh(boolean isVisibleRefreshBtn) {
        if(refreshTv != null){
            refreshTv.setVisibility(isVisibleRefreshBtn?View.VISIBLE:View.GONE);
        }
    }

    /**
     * type is one of "refresh", "share" or "copy", matching the three entries.
     */
    public interface WebMenuCallBack {
        /**
         * 回调
         *
         * @param type 刷新refresh 分享share 复制copy
         */
        void webMenuCallBack(String type);
    }
}
