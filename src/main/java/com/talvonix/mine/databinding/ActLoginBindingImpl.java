/*
 * Connects the views of act_login to a binding object that keeps a BaseViewModel reference. The
 * public constructor calls mapBindings to fill six slots: the root RelativeLayout at 0 and the
 * five id-mapped views at 1 to 5. It passes those five to the superclass in that class's parameter
 * order and then calls invalidateAll to schedule the first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each accesses it under
 * synchronized(this).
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

/**
 * No view takes its value from the view model here, so rebinding only resets the dirty flags.
 */
public class ActLoginBindingImpl extends ActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indices must match the private constructor's casts: 1 account, 2 password, 3
        // checkbox, 4 submit, 5 forget-password.
        sViewsWithIds.put(R.id.accountEt, 1);
        sViewsWithIds.put(R.id.pwdEt, 2);
        sViewsWithIds.put(R.id.privacyCb, 3);
        sViewsWithIds.put(R.id.submitTv, 4);
        sViewsWithIds.put(R.id.forgetPwdTv, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots; the casts reorder the slots (1, 5, 3, 2, 4) to fit
        // the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // bind() can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all earlier bits with 0x2 instead of ORing; requestRebind then queues
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id except BR.viewModel returns false; a non-null argument that is not a
        // BaseViewModel throws ClassCastException, while null is stored.
        if (BR.viewModel == variableId) {
            setViewModel((pu.school.xu.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pu.school.xu.base.BaseViewModel ViewModel) {
        // Stores the reference without marking a bit or requesting a rebind, since no view reads
        // from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
