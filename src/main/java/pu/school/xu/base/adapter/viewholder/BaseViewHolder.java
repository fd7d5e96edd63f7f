/*
 * Wraps one row's view and offers setters that find a child by id and change one property, each
 * returning the holder so calls chain. getView caches every found child in a SparseArray, so
 * findViewById runs once per id per holder. This works because a holder keeps the same itemView
 * for its whole life. An id missing from the layout throws instead of returning null.
 */
package pu.school.xu.base.adapter.viewholder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one list item. Views are looked up once by id and cached; every setter returns the
 * holder, so calls chain.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a view id to the child found for it; filled lazily by getView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view == null) {
                throw new IllegalStateException("No view found with id " + viewId);
            }
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong type, such as a TextView for an ImageView
        // id, fails with ClassCastException at the caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        this.<TextView>getView(viewId).setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        this.<TextView>getView(viewId).setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        // Turns the colour resource into an ARGB value through the row's context. Passing the
        // resource id straight to setTextColor would read the id itself as a colour.
        this.<TextView>getView(viewId).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        this.<TextView>getView(viewId).setTypeface(typeface);
        return this;
    }

    /**
     * Puts the drawable resource at the left of the text; 0 removes it.
     */
    public BaseViewHolder setDrawLeft(int viewId, int drawableRes) {
        // The drawable is sized to its intrinsic bounds, and the top, right and bottom drawables
        // are cleared with 0.
        this.<TextView>getView(viewId).setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        this.<ImageView>getView(viewId).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundDrawable(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public BaseViewHolder setBackground(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    /**
     * true: GONE, false: VISIBLE.
     */
    public BaseViewHolder setGone(int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * true: VISIBLE, false: INVISIBLE (the view keeps its space).
     */
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setAlpha(int viewId, float alpha) {
        getView(viewId).setAlpha(alpha);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }
}
