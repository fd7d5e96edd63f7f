// Stand-in for XPopup's BottomListPopupView (not on Maven Central): the items in a list dialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {
    private final String title;
    private final String[] items;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, String title, String[] items, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected Dialog createDialog() {
        // This is an ordinary centred AlertDialog list, not a sheet that slides up from the bottom
        // as in XPopup.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(items, (dialog, which) -> {
            if (listener != null) {
                listener.onSelect(which, items[which]);
            }
        });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
