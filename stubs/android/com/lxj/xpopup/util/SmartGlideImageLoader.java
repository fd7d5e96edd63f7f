// Stand-in for XPopup's SmartGlideImageLoader (not on Maven Central): loads the viewer's images with Glide.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errorImg;

    /** highQuality loads the original size instead of the view's size; errorImg is shown when loading fails. */
    public SmartGlideImageLoader(boolean highQuality, int errorImg) {
        this.highQuality = highQuality;
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(uri).error(errorImg);
        if (highQuality) {
            request = request.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        }
        request.into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            Log.w("SmartGlideImageLoader", "cannot get " + uri, e);
            return null;
        }
    }
}
