/*
 * Row holder for a grouped RecyclerView adapter that caches child views by id, so each rebind
 * reuses the views found on first lookup, and offers chained text setters.
 */
package com.pu.resources.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of GroupedRecyclerViewAdapter rows; looks views up once and keeps them.
 */
public class BaseGroupViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseGroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        // A null result is also stored, so an id missing from the row is searched again on every
        // call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseGroupViewHolder setText(int id, CharSequence text) {
        // The cast is unchecked, so an id whose view is not a TextView fails here with
        // ClassCastException.
        TextView textView = get(id);
        textView.setText(text);
        return this;
    }

    public BaseGroupViewHolder setTextColor(int id, int color) {
        TextView textView = get(id);
        textView.setTextColor(color);
        return this;
    }
}
