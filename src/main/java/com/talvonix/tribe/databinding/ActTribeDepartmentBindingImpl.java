/*
 * Binds the tribe department screen: a RelativeLayout root that includes the shared toolbar, plus
 * a refresh layout, a list and a submit button exposed for direct use. Only the ToolbarViewModel
 * is bound, and it is forwarded to the included toolbar binding during executeBindings.
 * setViewModel and invalidateAll record work in mDirtyFlags. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the included binding. The list, refresh layout and button get no
 * bound values here, so the surrounding screen code has to drive them.
 */
package com.talvonix.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.BR;
import com.pu.resources.R;

public class ActTribeDepartmentBindingImpl extends ActTribeDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: 0 is the root and 1 the included toolbar, whose layout id comes
        // from the imported R.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] { 1 },
            new int[] { R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // View ids use the fully qualified com.talvonix.tribe.R, because the imported R belongs to the
        // resources module.
        sViewsWithIds.put(com.talvonix.tribe.R.id.mSmartRefreshLayout, 2);
        // Slots 2 to 4 hold the refresh layout, the list and the submit button.
        sViewsWithIds.put(com.talvonix.tribe.R.id.mRecyclerView, 3);
        sViewsWithIds.put(com.talvonix.tribe.R.id.submitBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

    public ActTribeDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActTribeDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its parameter order (list, refresh layout, button),
        // which differs from their slot order 3, 2, 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its contained child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate always re-sends the model to
                // the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind reach the toolbar's own views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The answer covers the toolbar's pending work as well as this binding's flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.pu.resources.ToolbarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new model, which the next pass forwards to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (localFieldCount is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock so that concurrent changes land
            // in the next pass.
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the model,
        // which may be null, is handed on.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, so the toolbar's own pending bindings execute even when nothing here
        // changed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
