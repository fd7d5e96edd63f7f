/*
 * Connects the act_my_tribe view tree to its binding and relays the toolbar view model into the
 * included layout_toolbar binding. The constructor maps four view slots, adopts the included
 * binding, then invalidates everything so the first pass runs. setViewModel marks bit 0x1 and
 * schedules a rebind. executeBindings snapshots the flags, hands the model to the included binding
 * when bit 0x1 or 0x2 is set, and then runs that binding's pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the included binding,
 * which keeps the pair in step.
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
 * Maps act_my_tribe's views and forwards the toolbar view model to the included layout_toolbar binding.
 */
public class ActMyTribeBindingImpl extends ActMyTribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar binding, and 2 and 3 the id-mapped
        // views. The size must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        // Only views located by id are listed here; each value is the view's slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSlidingTabLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
    }
    // views
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActMyTribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActMyTribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable field is watched by this layout's expressions.
        super(bindingComponent, root, 0
            , (com.pu.resources.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping, so the root view's tag is free for other use.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so only the full-refresh bit 0x2
                // remains; on construction this overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included binding must be invalidated too, or its own views would keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the child's; if either has work pending, this
            // binding is pending.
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
        // Any other variable id returns false, so callers can tell that this layout does not
        // declare it.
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
            // Locked because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes with the same lifecycle owner.
     */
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
            // Copies and clears under the lock, so a setViewModel that races with this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        // Mask 0x3 means the view model changed or a full refresh is pending. After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the model is forwarded even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs outside the flag check so the child's own dirty state is flushed even when only the
        // child changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
