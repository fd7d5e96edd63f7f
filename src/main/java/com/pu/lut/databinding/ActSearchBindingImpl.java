/*
 * Finds the four act_search views once at construction, passes them to ActSearchBinding, and
 * tracks through mDirtyFlags whether a rebind is pending. mDirtyFlags starts with every bit set.
 * invalidateAll sets it to 0x2 and schedules a rebind. executeBindings just clears it, because no
 * view takes a value from the view model.
 */
package com.pu.lut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pu.lut.R;

import pu.school.xu.base.BaseViewModel;

public class ActSearchBindingImpl extends ActSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in put order, and slot 0 is the root; for example, R.id.clearAllIv
        // maps to 3, so clearAllIv is read from bindings[3].
        sViewsWithIds.put(R.id.mSearchLayout, 1);
        sViewsWithIds.put(R.id.tt, 2);
        sViewsWithIds.put(R.id.clearAllIv, 3);
        sViewsWithIds.put(R.id.labels, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pu.resources.widget.LabelsView) bindings[4]
            , (com.pu.resources.widget.SearchLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag left on the root once mapBindings has used it; setRootTag then
        // stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Shares the monitor with invalidateAll and executeBindings, so a flag set on another
            // thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and a value that is not a BaseViewModel throws
        // ClassCastException; other ids return false.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
