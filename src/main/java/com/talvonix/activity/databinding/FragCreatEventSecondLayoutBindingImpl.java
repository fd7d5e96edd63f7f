/*
 * Concrete binding for frag_creat_event_second_layout. When built, it walks the view tree once
 * into a 27-slot array: slot 0 is the root ScrollView and slots 1 to 26 are the views named in
 * sViewsWithIds. It then forwards the slots to the superclass in its parameter order. No view
 * depends on a variable, so invalidateAll only sets a flag and requests a rebind, and
 * executeBindings only clears that flag. Setting viewModel stores the reference without scheduling
 * anything, and no observable field is tracked.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

public class FragCreatEventSecondLayoutBindingImpl extends FragCreatEventSecondLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id'd view a fixed slot in the bindings array. For example, R.id.joinTypeRg
        // maps to slot 1, and the constructor casts bindings[1] to RadioGroup and passes it as
        // joinTypeRg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.joinTypeRg, 1);
        sViewsWithIds.put(R.id.applyJoinRb, 2);
        sViewsWithIds.put(R.id.auditJoinRb, 3);
        sViewsWithIds.put(R.id.notJoinRb, 4);
        sViewsWithIds.put(R.id.registrationTime, 5);
        sViewsWithIds.put(R.id.registrationTimeC, 6);
        sViewsWithIds.put(R.id.joinStartTimeTv, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.joinEndTimeTv, 9);
        sViewsWithIds.put(R.id.l1, 10);
        sViewsWithIds.put(R.id.text_event_startdate, 11);
        sViewsWithIds.put(R.id.activityTimeView, 12);
        sViewsWithIds.put(R.id.startTimeTv, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.endTimeTv, 15);
        sViewsWithIds.put(R.id.allowObjectRg, 16);
        sViewsWithIds.put(R.id.yearsRb, 17);
        sViewsWithIds.put(R.id.tvGrade, 18);
        sViewsWithIds.put(R.id.allowYearsTv, 19);
        sViewsWithIds.put(R.id.tvDepartment, 20);
        sViewsWithIds.put(R.id.allowCollegeTv, 21);
        sViewsWithIds.put(R.id.tribeRb, 22);
        sViewsWithIds.put(R.id.tvGroupAttend, 23);
        sViewsWithIds.put(R.id.allowTribeTv, 24);
        sViewsWithIds.put(R.id.allowJoinNumEt, 25);
        sViewsWithIds.put(R.id.btnDone, 26);
    }
    /**
     * Pending-work flags, guarded by this. The initial value has all bits set, and invalidateAll
     * reduces it to 0x2 during construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragCreatEventSecondLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers the root at slot 0 plus the 26 mapped views, the highest index being 26 for
        // R.id.btnDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragCreatEventSecondLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. bindings[12], the view with
        // R.id.activityTimeView, comes first, and bindings[26] is passed ninth as btnDone.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slot 0 is the root; its tag is cleared once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can return it
        // from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag value this class writes; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Queues the binding pass for later on the UI thread instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id. A null value clears the
        // field, and a non-BaseViewModel value throws ClassCastException.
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
        // Only stores the reference. No flag is set and no notification is sent, so no view
        // changes as a result.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so no change is ever reported as
        // needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, since no view value is computed from a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
