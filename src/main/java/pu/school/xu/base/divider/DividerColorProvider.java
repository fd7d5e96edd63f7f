package pu.school.xu.base.divider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The colour (ARGB) of the divider drawn after the item at this adapter position.
 */
public interface DividerColorProvider {
    int getDividerColor(int position, RecyclerView parent);
}
