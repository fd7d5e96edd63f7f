/*
 * Implements the act_msg binding. mapBindings fills a five-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 to 4 the views with ids. A
 * two-bit dirty mask records what changed. setViewModel and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears the mask under the object's lock, pushes the view
 * model into the toolbar, then runs the toolbar's own bindings. The toolbar binding shares
 * invalidation, pending checks and the lifecycle owner with this one.
 */
package com.talvonix.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.msg.BR;

public class ActMsgBindingImpl extends ActMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include index 0 places the toolbar inside the root layout, and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        // Each id maps to its slot in the array, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvonix.msg.R.id.toSchoolView, 2);
        sViewsWithIds.put(com.talvonix.msg.R.id.toSysView, 3);
        sViewsWithIds.put(com.talvonix.msg.R.id.sysNunTv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;

    public ActMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The chained constructor lets mapBindings build the array before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Marking the toolbar as contained lets this binding drive its rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so later lookups find it.
        setRootTag(root);
        // Forces a first full bind, since the field initializer's all-ones mask is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so the view model is pushed again.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it refreshes even when the model reference is
        // unchanged.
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
        // Pending work in the toolbar counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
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
            // ORed, so a pending 0x2 from invalidateAll survives.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a setter running meanwhile sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // For example, 0x1 after setViewModel or 0x2 after invalidateAll both reach the push.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, so toolbar changes apply even when this mask was zero.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
