/*
 * Binds a fifteen-slot layout, with a ScrollView root and fourteen mapped views (an EditText,
 * CheckBoxes, Buttons, TextViews, RelativeLayouts, a LinearLayout and a plain View), to the
 * superclass fields. The public constructor maps the view tree into slots. The private constructor
 * casts each slot into the type the superclass expects, tags the root and marks the binding dirty.
 * The view model is only stored, and executeBindings only clears the flag word.
 */
package com.talvonix.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class FragCreatEventThirdLayoutBindingImpl extends FragCreatEventThirdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fourteen ids take slots 1 to 14 in the order they are added here, and slot 0 is the
        // root, giving 15 slots.
        sViewsWithIds.put(R.id.t1, 1);
        sViewsWithIds.put(R.id.normalAddressView, 2);
        sViewsWithIds.put(R.id.activityAddressEt, 3);
        sViewsWithIds.put(R.id.scanBox, 4);
        sViewsWithIds.put(R.id.cbCheckOut, 5);
        sViewsWithIds.put(R.id.cbCheckVote, 6);
        sViewsWithIds.put(R.id.l2, 7);
        sViewsWithIds.put(R.id.t2, 8);
        sViewsWithIds.put(R.id.organizationView, 9);
        sViewsWithIds.put(R.id.orgTv, 10);
        sViewsWithIds.put(R.id.reviewerView, 11);
        sViewsWithIds.put(R.id.auditorTv, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragCreatEventThirdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragCreatEventThirdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to fit the superclass parameters. For example,
        // activityAddressEt in slot 3 becomes the first argument as an EditText, auditorTv in slot
        // 12 the second, and btnDone in slot 14 the third, as a Button. Slot 7 is cast only to
        // View, so any view type there fits.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Unlike the list layouts, this root is a ScrollView, so slot 0 is cast to that type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single nonzero value before asking
                // for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for it, a non-BaseViewModel value throws
        // ClassCastException.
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
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated in a pass; the flags are reset so that hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
