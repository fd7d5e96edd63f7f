/*
 * Binds the activity_qrcode_scan layout, which nests a toolbar layout with its own binding. Work
 * on the parent is also passed to the nested binding. It is invalidated and checked for pending
 * work with the parent, gets the parent's lifecycle owner, and receives the ToolbarViewModel
 * whenever the parent rebinds. The parent watches no observables itself, so the nested binding
 * handles all toolbar updates.
 */
package com.talvonix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.BR;
import com.pu.resources.R;

@SuppressWarnings("unchecked")
public class ActivityQrcodeScanBindingImpl extends ActivityQrcodeScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots. The toolbar included under the root (slot 0) lands in slot
        // 1. Its layout id comes from com.pu.resources.R, while the view ids come from
        // com.talvonix.mine.R.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The two views with ids take slots 2 and 3, after the root (0) and the include (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvonix.mine.R.id.cutIv, 2);
        sViewsWithIds.put(com.talvonix.mine.R.id.zxingview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.pu.resources.databinding.LayoutToolbarBinding mboundView0;

    /**
     * Four slots: root, included toolbar, cutIv and zxingview.
     */
    public ActivityQrcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means this binding registers no observable fields of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (pu.school.xu.qrcode.zxing.ZXingView) bindings[3]
            );
        // Despite its name, this holds slot 1, the included toolbar binding. setContainedBinding
        // makes it a child of this binding.
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root RelativeLayout.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the nested toolbar too, so a full rebind also refreshes the
                // toolbar's own views.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work even when only the nested binding is dirty.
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

    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        // Flag 0x1 marks the model as changed. The next pass then hands the model to the toolbar
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, every change event returns false.
        switch (localFieldId) {
        }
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
        // Either the model flag (0x1) or a full invalidate (0x2) passes the current model, which
        // may be null, to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, even when no parent flag was set, so the toolbar's own pending
        // changes are applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
