// Stand-in for XPopup's ImageViewerPopupView (not on Maven Central): a full-screen dialog paging through the images,
// each loaded through the given XPopupImageLoader. A tap closes it, a long press calls the long-press listener.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private ImageView srcView;
    private final int position;
    private final List<Object> urls;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private final OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls, int bgColor,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
                                OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        this.longPressListener = longPressListener;
    }

    /** The grid cell the viewer belongs to now (the real viewer animates back to it on close). */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected Dialog createDialog() {
        // The dialog opens with no transition, while XPopup's viewer animates out of srcView; this
        // dialog never reads srcView.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This is a plain ViewPager of ImageViews: unlike XPopup's viewer, its pages cannot be
        // pinch-zoomed and no page indicator is drawn.
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(bgColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), imageView);
                }
                imageView.setOnClickListener(v -> dismiss());
                imageView.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                    }
                    return true;
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        if (position > 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
        dialog.setContentView(pager);
        return dialog;
    }
}
