/*
 * Binds the act_tribe_member layout. The toolbar, tab strip and pager are found by id and the back
 * image by its layout tag. The only expression sets the back image's click command from the
 * ToolbarViewModel. setViewModel sets flag 0x1 and invalidateAll sets 0x2; both request a rebind.
 * executeBindings takes and clears the flags under the lock, then rebinds when either bit is set.
 */
package com.talvonix.tribe.databinding;

import android.view.View;

import com.talvonix.tribe.R;

public class ActTribeMemberBindingImpl extends ActTribeMemberBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from ids. Slot 1, the back image, is absent because it is found
        // through its binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 2);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActTribeMemberBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root, the tagged back image and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActTribeMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pu.resources.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag that was used to find the back image during mapping.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talvonix.tribe.BR.viewModel == variableId) {
            setViewModel((com.pu.resources.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit, so a pending full invalidation (0x2) is kept; for
            // example, setting a model right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.viewModel before the rebind is scheduled.
        notifyPropertyChanged(com.talvonix.tribe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setViewModel arriving during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClick = null;
        // Read once into a local, so both blocks below use the same model even if setViewModel
        // runs at the same time.
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;

        // 0x3 covers both flags: either a new model or a full invalidation rereads backOnClick.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what onClickCommand
                // receives.
                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the command to imgBack on every pass that saw either flag, including the
            // first pass after construction.
            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
