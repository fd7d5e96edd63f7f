/*
 * Data-binding implementation for a layout whose root LinearLayout includes a toolbar layout and
 * holds a WebView, and whose only job is to forward the view model to the included toolbar
 * binding. Pending work is kept as bits in mDirtyFlags. The setters and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears the bits and pushes the view model
 * into the toolbar binding.
 */
package com.pu.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.BR;

public class SysWebBindingImpl extends SysWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the three bound slots: 0 is the root LinearLayout, 1 is the included
        // toolbar binding and 2 is the WebView. The toolbar include sits inside slot 0 and its
        // binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id and stored in slot 2, which the private constructor casts
        // and hands to the superclass.
        sViewsWithIds.put(com.pu.resources.R.id.mWebView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final LayoutToolbarBinding mboundView0;
    private long mDirtyFlags;

    public SysWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the three-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SysWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        // invalidateAll at the end of this constructor overwrites this value with 0x2. That still
        // matches the 0x3 mask in executeBindings, so the first pass hands the view model to the
        // toolbar.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding ties it to this binding, so
        // executeBindingsOn below can run it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is not the viewModel bit (0x1) but lies inside the 0x3 mask, so a full
                // invalidation also re-pushes the current view model.
                mDirtyFlags = 2L;
        }
        // The included toolbar is invalidated too, so its own bindings are redone on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                // Work is pending if this binding has any dirty bit set or if the included toolbar
                // still has pending bindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (mboundView0.hasPendingBindings()) {
                return true;
            }
            return false;
            
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that races a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given a count of 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Changes made after this point
            // set bits again and are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // For example, after setViewModel the mask is 0x1 and after invalidateAll it is 0x2, and
        // both give a nonzero result with 0x3. A null viewModel is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                mboundView0.setToolbarViewModel(viewModel);
        }
        // The included binding's pending work runs on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
