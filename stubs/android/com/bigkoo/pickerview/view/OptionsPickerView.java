// Stand-in for Android-PickerView's OptionsPickerView (not on Maven Central): a one-column choice dialog. OK calls
// the select listener with the checked index, Cancel calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Preselects option1 when it is a valid index and 0 otherwise, and OK on an empty list calls no
 * listener; the other two column indexes always come back as 0.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void show() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int[] checked = {options.option1 >= 0 && options.option1 < texts.length ? options.option1 : 0};
        AlertDialog.Builder builder = new AlertDialog.Builder(options.context)
                .setSingleChoiceItems(texts, checked[0], (dialog, which) -> checked[0] = which)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (options.selectListener != null && texts.length > 0) {
                        options.selectListener.onOptionsSelect(checked[0], 0, 0, null);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(null);
                    }
                });
        if (!TextUtils.isEmpty(options.titleText)) {
            builder.setTitle(options.titleText);
        }
        builder.show();
    }
}
