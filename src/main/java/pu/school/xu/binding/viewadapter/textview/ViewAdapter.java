/*
 * Data-binding adapters that apply a bound color, size or string straight to a TextView whenever
 * the textColor, textSize or android:text expression changes.
 */
package pu.school.xu.binding.viewadapter.textview;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    //当View设置TextColor时
    @BindingAdapter("textColor")
    public static void requestFocusCommand(TextView view, final int textColor) {
        view.setTextColor(textColor);
    }

    //当View设置TextSize时
    @BindingAdapter("textSize")
    public static void addTextChangedListener(TextView view, final int textSize) {
        // The int is read as sp, e.g. 15 means 15sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    }

    //当View设置Text时
    @BindingAdapter("android:text")
    public static void addTextChangedListener(TextView view, final String text) {
        view.setText(text);
    }
}
