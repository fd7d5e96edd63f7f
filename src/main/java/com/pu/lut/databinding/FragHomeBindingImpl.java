package com.pu.lut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pu.lut.R;

import pu.school.xu.base.BaseViewModel;

public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.maskBg, 2);
        sViewsWithIds.put(R.id.mConstraintLayout, 3);
        sViewsWithIds.put(R.id.searchTv, 4);
        sViewsWithIds.put(R.id.scanIv, 5);
        sViewsWithIds.put(R.id.msgSpace, 6);
        sViewsWithIds.put(R.id.msgIv, 7);
        sViewsWithIds.put(R.id.unReadTv, 8);
        sViewsWithIds.put(R.id.msgGroup, 9);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 10);
        sViewsWithIds.put(R.id.mScrollerLayout, 11);
        sViewsWithIds.put(R.id.menuRv, 12);
        sViewsWithIds.put(R.id.todoView, 13);
        sViewsWithIds.put(R.id.todoRv, 14);
        sViewsWithIds.put(R.id.parentView, 15);
        sViewsWithIds.put(R.id.mRadioGroup, 16);
        sViewsWithIds.put(R.id.eventRb, 17);
        sViewsWithIds.put(R.id.tribeRb, 18);
        sViewsWithIds.put(R.id.moreTv, 19);
        sViewsWithIds.put(R.id.mViewPager, 20);
        sViewsWithIds.put(R.id.bottomView, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.addActivityView, 23);
        sViewsWithIds.put(R.id.createActivityIv, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pu.resources.widget.ZFloatActionLayout) bindings[22]
            , (com.pu.resources.widget.ZFloatActionLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[16]
            , (com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.pu.resources.widget.consecutivescroller.ConsecutiveViewPager) bindings[20]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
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
