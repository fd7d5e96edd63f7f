/*
 * Implements the PDF preview binding, which holds the included toolbar binding as a child. Setting
 * the view model marks flag 0x1 dirty and schedules a rebind. executeBindings then passes the same
 * model into the toolbar binding and runs that child's pending bindings, so the toolbar shows this
 * screen's ToolbarViewModel. The lifecycle owner and invalidation are passed down to the child as
 * well.
 */
package com.pu.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.BR;

public class ActPdfPreviewBindingImpl extends ActPdfPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root LinearLayout, 1 is the toolbar included
        // under it, and 2 is the PDF view. setIncludes records that slot 0 holds layout_toolbar in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pu.resources.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pu.resources.R.id.mPDFView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final LayoutToolbarBinding mboundView0;
    private long mDirtyFlags;

    public ActPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pu.school.xu.pdfviewer.PDFView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
        // Making the toolbar a contained binding routes the toolbar's own rebind requests through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x2 stands for a full invalidation; the 0x3 mask in executeBindings treats
                // it the same as a view model change.
                mDirtyFlags = 2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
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
            // For example, after construction the flags are 0x2. This OR makes them 0x3, and the
            // next executeBindings clears them to 0 and, because 0x3 & 0x3 is nonzero, hands the
            // model to the toolbar.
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
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                mboundView0.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
