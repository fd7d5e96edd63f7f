/*
 * Binds the apply-end layout by locating its root RelativeLayout, the included toolbar binding and
 * six views with ids, and by passing the view model on to the toolbar binding. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under the lock and forwards the model when either bit is set, and the included binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.talvonix.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

public class ActActivityApplyEndBindingImpl extends ActActivityApplyEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: slot 0 is the root, slot 1 is the layout_toolbar include, and
        // slots 2 to 7 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fee_txt, 2);
        sViewsWithIds.put(R.id.numEt, 3);
        sViewsWithIds.put(R.id.summaryEt, 4);
        sViewsWithIds.put(R.id.mUploadImgView, 5);
        sViewsWithIds.put(R.id.rangTv, 6);
        sViewsWithIds.put(R.id.confirmTv, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

    public ActActivityApplyEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-element array at the slot
        // indices set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActActivityApplyEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.pu.resources.widget.UploadImgView) bindings[5]
            , (com.pu.resources.widget.NumberEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass pushes mViewModel,
        // still null, into the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a viewModel value that is
        // not a ToolbarViewModel fails the cast with ClassCastException.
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
            // The bit is set before listeners are notified and the rebind is scheduled, so the
            // scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and reset inside the lock, so a setViewModel that arrives
            // during the rest of this pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits: after setViewModel the flags hold 0x1, after
        // invalidateAll they hold 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar binding's own pending work on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
