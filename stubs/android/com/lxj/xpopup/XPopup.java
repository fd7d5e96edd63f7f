// Stand-in for XPopup (com.lxj.xpopup, JitPack only, not on Maven Central): builds the two popups the app uses.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A list of items; a tap calls listener with the item's position and text. */
        public BottomListPopupView asBottomList(String title, String[] items, OnSelectListener listener) {
            return new BottomListPopupView(context, title, items, listener);
        }

        /**
         * A full-screen pager over urls starting at position. The placeholder, infinite-loop and save-button options
         * are accepted and not drawn.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return new ImageViewerPopupView(context, srcView, position, urls, bgColor,
                    srcViewUpdateListener, imageLoader, longPressListener);
        }
    }
}
