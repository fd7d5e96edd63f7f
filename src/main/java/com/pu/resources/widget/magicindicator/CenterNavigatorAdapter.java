/*
 * Builds the tab title views for CommonNavigator, one per TabEntity. The colour follows each
 * view's selected state, which the navigator sets. Taps are reported through the listener that is
 * set when the tap happens.
 */
package com.pu.resources.widget.magicindicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pu.resources.R;
import com.pu.resources.entity.TabEntity;
import com.pu.resources.widget.magicindicator.buildins.OnTabClickListener;

import java.util.List;

/**
 * Gives a CommonNavigator one centred title per TabEntity (its label). The selected title takes
 * the accent colour. A tap is passed to the listener with the tab's position.
 */
public class CenterNavigatorAdapter {

    private final List<TabEntity> tabs;
    private OnTabClickListener listener;

    public CenterNavigatorAdapter(List<TabEntity> tabs) {
        this.tabs = tabs;
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        // A null list counts as zero tabs. getTitleView does not check for null, so it must only
        // be called with an index below this count.
        return tabs == null ? 0 : tabs.size();
    }

    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(tabs.get(index).getLabel());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A colour state list, so the title changes colour when CommonNavigator marks it selected.
        title.setTextColor(ContextCompat.getColorStateList(context, R.color.widgets_tab_text));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.widgets_tab_padding);
        title.setPadding(padding, 0, padding, 0);
        // The index is captured per view and passed with the tapped view.
        title.setOnClickListener(v -> {
            if (listener != null) {
                listener.tabListener(v, index);
            }
        });
        return title;
    }
}
