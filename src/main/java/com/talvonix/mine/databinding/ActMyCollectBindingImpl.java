/*
 * Binds the collection screen, whose toolbar comes from the included layout_toolbar with a binding
 * of its own. This binding watches no observables itself: it hands its ToolbarViewModel down to
 * the included binding and passes invalidation, pending checks, lifecycle owner and execution down
 * to it as well. Dirty bit 0x1 means a new model was set, and 0x2 means a full refresh.
 */
package com.talvonix.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;

public class ActMyCollectBindingImpl extends ActMyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the same 5 slots as mapBindings, and it places
        // layout_toolbar in slot 1 beneath the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The indicator and pager take slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.mMagicIndicator, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

    public ActMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.pu.resources.widget.magicindicator.MagicIndicator) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Links the included binding to this one, so that the included binding's rebind requests
        // are handled through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches the toolbar too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts when either this binding or the included toolbar binding has dirty
        // bits.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pu.resources.ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x3, so the next pass hands the new model to the toolbar
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a new model (0x1) and a full refresh (0x2); in either case the
        // toolbar gets the current model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(mViewModel);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // bits set.
        executeBindingsOn(mboundView01);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
