/*
 * Shows items of several layouts in one list. Each item reports its type through getItemType, and
 * getDefItemViewType passes that type to RecyclerView. getLayoutId then maps the type back to a
 * layout registered with addItemType. A type must be registered before its first view holder is
 * created, or inflating its row throws.
 */
package pu.school.xu.base.adapter;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import java.util.List;

import pu.school.xu.base.adapter.entity.MultiItemEntity;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

/**
 * A BaseQuickAdapter whose items pick their layout by their item type (addItemType).
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Maps item type to layout resource id. A stored 0 reads the same as an absent entry in
     * getLayoutId.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        // The base class's single layout id is never read here, because getLayoutId is overridden
        // to look up by type.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        // Registering the same type again replaces its earlier layout.
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray returns the default 0 for an unknown key. For example, type 3 with only
        // types 1 and 2 registered gives 0 and throws below.
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalArgumentException("No layout for item type " + viewType + ": call addItemType");
        }
        return layout;
    }
}
