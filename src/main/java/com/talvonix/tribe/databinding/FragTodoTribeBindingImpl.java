/*
 * Binds frag_todo_tribe, a SmartRefreshLayout root around a RecyclerView. The constructor maps the
 * two views, ties this binding to the root and marks it dirty. invalidateAll sets a flag and
 * requests a rebind; executeBindings takes and clears the flags under the lock, and
 * hasPendingBindings tells whether any remain.
 */
package com.talvonix.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;

/**
 * Nothing in frag_todo_tribe reads the view model, so a binding pass only clears the dirty flags.
 */
public class FragTodoTribeBindingImpl extends FragTodoTribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id mRecyclerView lands in slot 1, and the tagged root in slot 0, hence the
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    public FragTodoTribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragTodoTribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Drops the tag that mapBindings used; setRootTag then stores this binding on the root for
        // later bind calls.
        this.mSmartRefreshLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the full-pass flag 0x2.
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
        // An unknown id returns false. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((pu.school.xu.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pu.school.xu.base.BaseViewModel ViewModel) {
        // Nothing in the layout reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
