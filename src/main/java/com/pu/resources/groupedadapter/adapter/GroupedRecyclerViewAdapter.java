/*
 * Maps a flat RecyclerView position onto a group and a row within it, and back again. Every count
 * is recomputed on each call from getGroupCount, getChildrenCount, hasHeader and hasFooter, so a
 * data change only needs a notify call and no stored offsets. getItemViewType and onBindViewHolder
 * both go through locate to pick header, child or footer. Child rows also get a click handler that
 * locates the row again when tapped.
 */
package com.pu.resources.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.groupedadapter.holder.BaseGroupViewHolder;

/**
 * Adapter of a list made of groups. Each group shows, in order, an optional header, its children
 * and an optional footer. Subclasses say how many groups and children there are and bind each
 * row; positions are worked out here.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseGroupViewHolder> {
    /**
     * The layout methods are passed these constants, so each kind of row has a single layout for
     * the whole list.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder,
                          int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    /**
     * Rows of one group: its children plus one each for a header and a footer. A group with no
     * children, no header and no footer gives 0 rows.
     */
    private int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * The adapter position of the group's first row (its header when it has one).
     */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        // Sums the rows of earlier groups; a groupPosition past the last group gives the total
        // item count.
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
            position += countGroupItem(i);
        }
        return position;
    }

    private int getPositionForChild(int groupPosition, int childPosition) {
        // Example: group 0 has a header, 2 children and a footer (4 rows), and group 1 has no
        // header. Child 1 of group 1 is then at 4 + 0 + 1 = 5.
        return getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    /**
     * {group, child} of an adapter position; child is -1 for a header and -2 for a footer.
     */
    private int[] locate(int position) {
        // Walks the groups, subtracting each group's rows until position falls inside one. With
        // the groups above, position 5 becomes 1 in group 1, giving {1, 1}. Position 3 in group 0
        // drops the header to leave 2, which is not below 2 children, so it is the footer {0, -2}.
        for (int group = 0; group < getGroupCount(); group++) {
            int count = countGroupItem(group);
            if (position < count) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{group, position};
                }
                return new int[]{group, -2};
            }
            position -= count;
        }
        // Reached only when position is at or past the total row count.
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int child = locate(position)[1];
        if (child == -1) {
            return TYPE_HEADER;
        }
        if (child == -2) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @NonNull
    @Override
    public BaseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGroupViewHolder holder, int position) {
        int[] location = locate(position);
        int group = location[0];
        int child = location[1];
        if (child == -1) {
            onBindHeaderViewHolder(holder, group);
        } else if (child == -2) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Set on every child bind, replacing the listener a recycled child holder had from its
            // earlier row.
            holder.itemView.setOnClickListener(v -> {
                if (mOnChildClickListener == null) {
                    return;
                }
                // read again at tap time: rows may have moved since binding
                int[] current = locate(holder.getAdapterPosition());
                // Ignores taps that now resolve to a header, a footer or no group.
                if (current[0] >= 0 && current[1] >= 0) {
                    mOnChildClickListener.onChildClick(this, holder, current[0], current[1]);
                }
            });
            onBindChildViewHolder(holder, group, child);
        }
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        // Out-of-range group or child indexes are ignored rather than notifying a wrong row.
        if (groupPosition < 0 || groupPosition >= getGroupCount()
                || childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
            return;
        }
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
