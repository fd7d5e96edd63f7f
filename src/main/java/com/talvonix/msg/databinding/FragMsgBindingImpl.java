/*
 * Maps the frag_msg view tree into nine slots, with the root SmartRefreshLayout at slot 0 and
 * eight id'd views at slots 1 to 8, then reorders them into the superclass constructor's argument
 * order. The BaseViewModel is only stored: setViewModel sets no dirty bit and triggers no rebind,
 * and executeBindings does nothing but clear mDirtyFlags, so the mask only drives
 * hasPendingBindings.
 */
package com.talvonix.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.msg.BR;
import com.talvonix.msg.R;

import pu.school.xu.base.BaseViewModel;

public class FragMsgBindingImpl extends FragMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1L makes hasPendingBindings report true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array; e.g. activityMoreTv sits in slot 3 but is the
        // first constructor argument.
        sViewsWithIds.put(R.id.activityView, 1);
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.activityMoreTv, 3);
        sViewsWithIds.put(R.id.activityRv, 4);
        sViewsWithIds.put(R.id.tribeView, 5);
        sViewsWithIds.put(R.id.t2, 6);
        sViewsWithIds.put(R.id.tribeMoreTv, 7);
        sViewsWithIds.put(R.id.tribeRv, 8);
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id stores the value through setViewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // No dirty bit, property notification or rebind follows, so setting a new view model
        // changes no view.
        this.mViewModel = ViewModel;
    }

    /**
     * @param bindingComponent The binding component (or null)
     * @param root The root
     */
    public FragMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Slot 0, the root, is the refresh layout; setRootTag then records this binding on root.
        this.mSmartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing ever needs a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
