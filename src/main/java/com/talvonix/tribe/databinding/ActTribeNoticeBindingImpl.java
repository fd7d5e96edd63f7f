/*
 * Binds the act_tribe_notice layout, whose root includes layout_toolbar as a nested binding, and
 * passes the ToolbarViewModel down to that nested binding. Views are found by id in slots 2 to 4,
 * and the include lands in slot 1. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the nested binding, so it refreshes, reports pending work and uses the same lifecycle
 * owner as this one. executeBindings passes the model down only when flag 0x1 or 0x2 is set, then
 * always runs the nested binding's own pass.
 */
package com.talvonix.tribe.databinding;

import android.view.View;

import com.pu.resources.R;

/**
 * The imported R is com.pu.resources.R, which owns layout_toolbar. This module's ids are therefore
 * written as com.talvonix.tribe.R.
 */
public class ActTribeNoticeBindingImpl extends ActTribeNoticeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, holds one include: layout_toolbar, whose binding is placed in
        // bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvonix.tribe.R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(com.talvonix.tribe.R.id.mRecyclerView, 3);
        sViewsWithIds.put(com.talvonix.tribe.R.id.submitBtn, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView01;
    @androidx.annotation.NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;

    public ActTribeNoticeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root, the included toolbar binding and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActTribeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as nested in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);

        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh reaches the included views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talvonix.tribe.BR.viewModel == variableId) {
            setViewModel((com.pu.resources.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending 0x2 bit; setting a model right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talvonix.tribe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // Either bit passes the current model, possibly null, to the toolbar binding.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs every time, so the toolbar executes its own pending bindings even when this binding
        // had no flags set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
