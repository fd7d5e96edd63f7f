/*
 * Data binding for the fragment layout; it binds no expressions and only exposes views. The static
 * table maps layout view ids to slots in a 20-element bindings array, which mapBindings fills from
 * the root view. The private constructor passes those views to the superclass. Dirty state is one
 * long flag guarded by synchronized(this): invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.talvonix.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.mine.R;

public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot for that view id. Slots 0 and 1 are filled from view
        // tags instead, which is why the constructor clears those two tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcodeIv, 2);
        sViewsWithIds.put(R.id.userInfoView, 3);
        sViewsWithIds.put(R.id.headIv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.schoolTv, 6);
        sViewsWithIds.put(R.id.intoIv, 7);
        sViewsWithIds.put(R.id.activityTv, 8);
        sViewsWithIds.put(R.id.tribeTv, 9);
        sViewsWithIds.put(R.id.collectTv, 10);
        sViewsWithIds.put(R.id.applyTv, 11);
        sViewsWithIds.put(R.id.complainTv, 12);
        sViewsWithIds.put(R.id.cacheView, 13);
        sViewsWithIds.put(R.id.cacheSizeTv, 14);
        sViewsWithIds.put(R.id.accountSecurityTv, 15);
        sViewsWithIds.put(R.id.privacyPolicyTv, 16);
        sViewsWithIds.put(R.id.aboutTv, 17);
        sViewsWithIds.put(R.id.updateView, 18);
        sViewsWithIds.put(R.id.verNameTv, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19, where 19 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (TextView) bindings[19]
            );
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass once the views are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; executeBindings resets the whole flag
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (com.talvonix.mine.BR.viewModel == variableId) {
            setViewModel((pu.school.xu.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pu.school.xu.base.BaseViewModel ViewModel) {
        // The model is stored without setting a dirty bit or rebinding, because no expression in
        // this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
