/*
 * Adapts a List of items to a RecyclerView. onCreateViewHolder inflates the layout chosen by
 * getLayoutId and wires the click listeners, and onBindViewHolder hands each item to the
 * subclass's convert. When the list is empty and an empty view or layout is set, the adapter
 * reports one row of type EMPTY_VIEW, which createEmptyLayout builds and binding skips. For that
 * reason the data-changing methods fall back to a full refresh when the list becomes empty or
 * stops being empty. Child click ids are wired once per holder at creation, so they must be added
 * before holders exist.
 */
package pu.school.xu.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import pu.school.xu.base.adapter.listener.OnItemChildClickListener;
import pu.school.xu.base.adapter.listener.OnItemClickListener;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

/**
 * A list adapter over a List of items, each shown with one layout and filled by convert.
 * <p>
 * When an empty view is set and the list is empty, the list shows that view instead (as its
 * only row). Item taps go to the OnItemClickListener; taps on the child views named by
 * addChildClickViewIds go to the OnItemChildClickListener.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View type of the empty row. Values from getDefItemViewType must differ from it, or those
     * items would be built as the empty row and never bound.
     */
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    /**
     * Held by reference: the caller's list and this field are the same object, so outside changes
     * show only after a notify call.
     */
    private List<T> data;
    private Context context;
    private int emptyLayoutResId;
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Keeps insertion order and drops duplicates, so adding an id twice wires its child once.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        // Replaces null with an empty list, so data is non-null here and in setNewInstance, and
        // the size checks need no null test.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The index of the item in the data, or -1.
     */
    public int getItemPosition(T item) {
        // Uses indexOf, so the first element equal to the item by equals wins.
        return item == null ? -1 : data.indexOf(item);
    }

    /**
     * Replaces the data with this list (the list itself, not a copy); null means empty.
     */
    public void setNewInstance(@Nullable List<T> list) {
        // Passing the same list instance causes no refresh.
        if (list == data) {
            return;
        }
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends the items at the end; null adds nothing.
     */
    public void addData(@Nullable Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // Must be read before addAll; after it the list is no longer empty.
        boolean wasEmpty = data.isEmpty();
        data.addAll(newData);
        if (wasEmpty) {
            // The empty view row, if any, goes away: a full refresh.
            notifyDataSetChanged();
        } else {
            // Example: 5 items plus 3 new ones gives an inserted range starting at 8 - 3 = 5 with
            // length 3.
            notifyItemRangeInserted(data.size() - newData.size(), newData.size());
        }
    }

    public void setData(int index, T item) {
        // An index past the end is ignored instead of throwing.
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void removeAt(int position) {
        if (position >= data.size()) {
            return;
        }
        data.remove(position);
        // Removing the last item may switch to the empty row, a change in row count that the
        // single-item notifications would not describe.
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            // Rebinds the rows that moved up by one. Example: removing position 2 of 6 leaves 5
            // items and rebinds positions 2 to 4 (count 5 - 2 = 3).
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    public void setEmptyView(int layoutResId) {
        this.emptyLayoutResId = layoutResId;
        // The two empty-view setters clear each other's value, so only the latest call counts.
        this.emptyView = null;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        this.emptyLayoutResId = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    private boolean isShowEmptyView() {
        // Example: empty data with no empty view gives 0 rows; empty data with an empty view or
        // layout gives 1.
        return data.isEmpty() && (emptyView != null || emptyLayoutResId != 0);
    }

    @Override
    public int getItemCount() {
        return isShowEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        // A single-layout adapter uses view type 0 for every item.
        return 0;
    }

    /**
     * The layout of an item of this view type.
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            // Takes the context from the parent in case onAttachedToRecyclerView has not set it
            // yet.
            context = parent.getContext();
        }
        if (viewType == EMPTY_VIEW) {
            // The empty row gets no click listeners.
            return (VH) new BaseViewHolder(createEmptyLayout(parent));
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        VH holder = (VH) new BaseViewHolder(itemView);
        // Listeners are set once here, not on each bind, so recycled holders keep them.
        bindViewClickListener(holder);
        return holder;
    }

    private View createEmptyLayout(ViewGroup parent) {
        View view = emptyView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutResId, parent, false);
        }
        // A View can have only one parent, and addView throws otherwise. An emptyView still
        // attached to an earlier empty row is therefore detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout emptyLayout = new FrameLayout(parent.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The row keeps the empty view's own height, for example WRAP_CONTENT or a fixed size.
        // Without layout params the row fills the list's height.
        int height = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        emptyLayout.addView(view);
        return emptyLayout;
    }

    private void bindViewClickListener(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after inserts and removals.
            // NO_POSITION is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            // Ids missing from this layout are skipped, so one id set can serve several item
            // types.
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The empty row has no item; calling getItem(0) on empty data would throw.
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The empty view takes a whole row of a grid.
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The existing lookup is kept and used for all other rows, so spans set before
            // attaching still apply.
            GridLayoutManager.SpanSizeLookup defLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == EMPTY_VIEW) {
                        // The empty row takes every column of the grid.
                        return gridManager.getSpanCount();
                    }
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }
}
