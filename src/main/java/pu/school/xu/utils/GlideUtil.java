package pu.school.xu.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading (network url or local path) into ImageViews. A placeholder of 0 means none; it is
 * shown while loading and when the load fails.
 */
public class GlideUtil {

    private static RequestOptions placeholder(int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        return options;
    }

    private static RequestOptions roundedCorners(int radiusPx, int placeholderRes) {
        RequestOptions options = placeholder(placeholderRes);
        // RoundedCorners refuses a radius of 0.
        return radiusPx > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radiusPx)) : options.centerCrop();
    }

    /**
     * Center-cropped, with rounded corners of radiusPx pixels.
     */
    public static void loadRoundedCorners(String url, int radiusPx, ImageView imageView) {
        loadRoundedCorners(url, radiusPx, 0, imageView);
    }

    public static void loadRoundedCorners(String url, int radiusPx, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).apply(roundedCorners(radiusPx, placeholderRes)).into(imageView);
    }

    /**
     * Cropped to a circle.
     */
    public static void loadCircle(String url, ImageView imageView) {
        loadCircle(url, 0, imageView);
    }

    public static void loadCircle(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).apply(placeholder(placeholderRes).circleCrop()).into(imageView);
    }

    /**
     * A user's head picture: cropped to a circle.
     */
    public static void loadHead(String url, ImageView imageView, int placeholderRes) {
        loadCircle(url, placeholderRes, imageView);
    }

    public static void loadCenterInside(String url, ImageView imageView) {
        Glide.with(imageView).load(url).centerInside().into(imageView);
    }
}
