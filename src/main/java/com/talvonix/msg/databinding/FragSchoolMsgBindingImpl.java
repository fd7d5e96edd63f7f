/*
 * Maps the frag_school_msg view tree into two slots, the root SmartRefreshLayout at 0 and the
 * RecyclerView at 1, and passes them to the superclass. The BaseViewModel is only stored;
 * setViewModel schedules nothing and executeBindings just clears mDirtyFlags, so the flags affect
 * only hasPendingBindings.
 */
package com.talvonix.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.msg.BR;
import com.talvonix.msg.R;

import pu.school.xu.base.BaseViewModel;

public class FragSchoolMsgBindingImpl extends FragSchoolMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1L keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nothing is included, so no included-layout table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView has an id entry; the root is always slot 0.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag used; requestRebind schedules a pass that clears it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own mask matters because there is no contained binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing.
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
        // Only stores the value: no dirty bit, notification or rebind, so no view changes.
        this.mViewModel = ViewModel;
    }

    /**
     * @param bindingComponent The binding component (or null)
     * @param root The root
     */
    public FragSchoolMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragSchoolMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Slot 0 is the refresh layout acting as root; setRootTag records this binding on root.
        this.mSmartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
