/*
 * Implements the act_msg_detail binding. mapBindings fills seven slots: slot 0 is the root
 * LinearLayout, slot 1 the toolbar include, and slots 2 to 6 the views with ids, which the private
 * constructor casts and passes to the base class. A mask with bit 0x1 for the view model and bit
 * 0x2 for a full refresh tracks pending work. Setters and invalidateAll set bits and request a
 * rebind; executeBindings drains the mask under the object's lock, hands the model to the toolbar
 * binding and then runs that binding. Lifecycle owner, invalidation and pending checks are all
 * propagated to the toolbar.
 */
package com.talvonix.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.msg.BR;

public class ActMsgDetailBindingImpl extends ActMsgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root, toolbar include and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        // The slot numbers here must match the casts in the private constructor, for example
        // webView at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvonix.msg.R.id.titleTv, 2);
        sViewsWithIds.put(com.talvonix.msg.R.id.typeTv, 3);
        sViewsWithIds.put(com.talvonix.msg.R.id.timeTv, 4);
        sViewsWithIds.put(com.talvonix.msg.R.id.mDashedLine, 5);
        sViewsWithIds.put(com.talvonix.msg.R.id.webView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;

    public ActMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because the array must exist before super is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (pu.school.xu.widget.DashedLine) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.pu.resources.widget.PUX5WebView) bindings[6]
            );
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Registering the include makes its rebinds follow this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only 0x2, which still satisfies the 0x3 test
                // later.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the toolbar even if the model reference stays the same.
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
        // Work waiting in the toolbar also reports as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is recognised; the false result signals any other id is foreign
        // to this layout.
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
            // Adds 0x1 without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its LiveData observation follows this
        // screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is swapped to zero under the lock, so a concurrent setter's bits wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // Either bit triggers the push, e.g. a mask of 0x2 straight after construction.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setToolbarViewModel(viewModel);
        }
        // Always runs, so the toolbar's own pending changes apply even with an empty mask here.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
