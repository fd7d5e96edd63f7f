/*
 * Lays out a horizontal row of tabs built from TabEntity items and keeps each tab's icon and label
 * colour in step with the selected key. setData rebuilds the child views and the tabs list
 * together, so child i always belongs to tabs.get(i). indexOf and setChecked rely on that pairing.
 * A tap goes through setCurrentItem, which checks the tab first and then passes the tab view and
 * its key to the listener.
 */
package com.pu.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.listener.OnTabCheckListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab (icon above label) per TabEntity, sharing the width equally. A tap
 * checks that tab (checked icon and colour) and tells the listener the tab's key.
 */
public class CustomTabView extends LinearLayout {

    private final List<TabEntity> tabs = new ArrayList<>();
    private OnTabCheckListener onTabCheckListener;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public void setData(List<TabEntity> data) {
        removeAllViews();
        tabs.clear();
        if (data == null) {
            return;
        }
        tabs.addAll(data);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.widgets_tab_icon_size);
        for (TabEntity entity : tabs) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setTag(entity.getKey());
            // The icon view is added only when the entity has a normal icon, so the label is child
            // 0 or child 1. setChecked makes the same test and reads the label as the last child.
            if (entity.getNormalIcon() != 0) {
                ImageView icon = new ImageView(getContext());
                tab.addView(icon, new LayoutParams(iconSize, iconSize));
            }
            TextView label = new TextView(getContext());
            label.setText(entity.getLabel());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setGravity(Gravity.CENTER);
            tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> setCurrentItem(entity.getKey()));
            // Width 0 with weight 1 splits the bar equally: four tabs on a 1080 px bar get 270 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // A null key matches no tab, so after setData every tab shows unchecked and the listener
        // is not called.
        setChecked(null);
    }

    /**
     * Checks the tab with this key and calls the listener, even when it was already checked.
     * An unknown key changes nothing.
     */
    public void setCurrentItem(String key) {
        int index = indexOf(key);
        if (index < 0) {
            return;
        }
        setChecked(key);
        if (onTabCheckListener != null) {
            onTabCheckListener.onTabSelected(getChildAt(index), key);
        }
    }

    private int indexOf(String key) {
        for (int i = 0; i < tabs.size(); i++) {
            // Entity keys must not be null, since equals is called on them. When keys repeat, the
            // first matching index is the one passed to the listener.
            if (tabs.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private void setChecked(String key) {
        for (int i = 0; i < tabs.size(); i++) {
            TabEntity entity = tabs.get(i);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // Uses the same equals test as indexOf, so repeated keys check every tab that carries
            // them.
            boolean checked = entity.getKey().equals(key);
            tab.setSelected(checked);
            if (entity.getNormalIcon() != 0) {
                ((ImageView) tab.getChildAt(0)).setImageResource(checked ? entity.getCheckedIcon() : entity.getNormalIcon());
            }
            TextView label = (TextView) tab.getChildAt(tab.getChildCount() - 1);
            label.setTextColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.widgets_accent : R.color.widgets_text_normal));
        }
    }
}
