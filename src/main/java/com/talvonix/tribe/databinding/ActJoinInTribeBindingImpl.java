/*
 * Binds act_join_in_tribe, whose only bound expression passes viewModel to the included
 * layout_toolbar binding. The constructor maps 17 slots: 0 is the RelativeLayout root, 1 is the
 * included toolbar binding, and 2 to 16 are the views with ids. setViewModel and invalidateAll set
 * dirty bits, and executeBindings hands the model to the toolbar binding when a bit is set, then
 * always runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to that contained binding, so the two act as one.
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
 * Maps act_join_in_tribe's views and forwards the toolbar view model to the included layout_toolbar binding.
 */
public class ActJoinInTribeBindingImpl extends ActJoinInTribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout_toolbar from the resources module at bindings
        // index 1, which is why sViewsWithIds starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reasonEt, 2);
        sViewsWithIds.put(R.id.reasonNumTv, 3);
        sViewsWithIds.put(R.id.interestEt, 4);
        sViewsWithIds.put(R.id.interestNumTv, 5);
        sViewsWithIds.put(R.id.wishFirstView, 6);
        sViewsWithIds.put(R.id.wishFirstTv, 7);
        sViewsWithIds.put(R.id.wishSecondView, 8);
        sViewsWithIds.put(R.id.wishSecondTv, 9);
        sViewsWithIds.put(R.id.wishThirdView, 10);
        sViewsWithIds.put(R.id.wishThirdTv, 11);
        sViewsWithIds.put(R.id.adjustYesRt, 12);
        sViewsWithIds.put(R.id.adjustNoRt, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.cancelBtn, 15);
        // The highest index is 16, which gives the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.confirmBtn, 16);
    }
    // views
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActJoinInTribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActJoinInTribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 watched fields because nothing here observes a field, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // The toolbar binding is registered as a child of this one. The overrides below also
        // forward invalidation and the lifecycle owner to it directly.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable flag. It passes the 0x3 test in executeBindings, so the
                // first pass pushes the view model to the toolbar, even when it is null.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds the whole toolbar and not only
        // its changed parts.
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
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits for the toolbar.
        if (mboundView0.hasPendingBindings()) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 makes the next executeBindings call setToolbarViewModel, since 0x1 & 0x3 is not
        // 0.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar binding uses the same lifecycle owner as
        // this one.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs only when the mask has 0x1 or 0x2 set, so an unrelated rebind leaves the
            // toolbar's variable alone.
            mboundView0.setToolbarViewModel(viewModel);
        }
        // This is called on every pass, outside the flag test, so work pending inside the toolbar
        // is applied even when nothing here is dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
