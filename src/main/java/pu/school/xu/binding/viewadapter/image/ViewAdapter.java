/*
 * Provides the loadRes layout attribute, which sets an ImageView's picture from a drawable
 * resource id.
 */
package pu.school.xu.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    //加载本地图片资源；0 清除图片
    @BindingAdapter("loadRes")
    public static void setImageLoadRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
