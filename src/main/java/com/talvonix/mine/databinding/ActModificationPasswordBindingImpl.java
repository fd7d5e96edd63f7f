/*
 * Keeps the password screen's toolbar in step with a ToolbarViewModel: its title view shows the
 * model's observable title, and the back image runs the model's back command. The password fields
 * and the confirm text are only looked up here and get no bound values. Changes set bits in
 * mDirtyFlags: 0x1 when the title observable fires, 0x2 when a model is set, and 0x4 for a full
 * refresh. executeBindings consumes those bits.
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

public class ActModificationPasswordBindingImpl extends ActModificationPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fix the toolbar, the old, new and confirm password fields and the confirm text to
        // slots 3 to 7; with root, back image and title in slots 0 to 2, that gives the 8 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.oldPwdEt, 4);
        sViewsWithIds.put(R.id.newPwdEt, 5);
        sViewsWithIds.put(R.id.confirmPwdEt, 6);
        sViewsWithIds.put(R.id.confirmTv, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActModificationPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActModificationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable watch slot is reserved, used for the title observable at index 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        // Removes the tags by which mapBindings located these views.
        this.txvTitle.setTag(null);
        setRootTag(root);
        // Requests an initial full bind, so the toolbar is set up even if no model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone; because it falls under both 0x7 and 0x6, the next pass updates the
            // title and the click command.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Marks 0x2 so the next pass reads the title and back command from the new model, then
            // requests the rebind itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only a whole-object change to the observable in watch slot 0; any other field id
        // or slot returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so no bit set by another thread
            // between the read and the reset can be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClick = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTitleText = viewModel.titleText;
                viewModelBackOnClick = viewModel.backOnClick;
            }
            // Points watch slot 0 at the current title observable, unhooking any earlier one; when
            // the model is null, nothing stays watched.
            updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        // A change of the title alone, with flags 0x1, fails this 0x6 test, so the click handler
        // is rebound only for a new model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.txvTitle, viewModelTitleTextGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
