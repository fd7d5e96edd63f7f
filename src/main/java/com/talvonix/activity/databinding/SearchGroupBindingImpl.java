/*
 * Concrete binding for search_group that finds each view once and exposes it through the parent's
 * final fields. The constructor maps the inflated tree into a ten-slot array using a static
 * id-to-slot table, hands the slots to the parent constructor, tags the root and marks everything
 * dirty. No view reads the view model, so the binding cycle only sets and clears a dirty flag:
 * invalidateAll raises it, hasPendingBindings reports it and executeBindings clears it. Every
 * access to the dirty flags is synchronized on the instance.
 */
package com.talvonix.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public class SearchGroupBindingImpl extends SearchGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so nine ids plus the root make up the ten slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.searchEt, 7);
        sViewsWithIds.put(R.id.tribeRv, 8);
        sViewsWithIds.put(R.id.numTv, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SearchGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: cancelBtn is slot
        // 2, numTv is slot 9 and toolbar is slot 1. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once the root has been mapped; setRootTag then stores this
        // binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it; requestRebind then schedules that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
        // BaseViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the model; it raises no dirty flag and schedules no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
