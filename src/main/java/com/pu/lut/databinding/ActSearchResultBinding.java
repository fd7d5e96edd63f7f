/*
 * Holds typed references to the act_search_result layout's SearchLayout, SlidingTabLayout,
 * ViewPager and moreTv text view, plus an optional BaseViewModel. It creates itself by inflating
 * act_search_result or by binding to a root that is already inflated. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding with R.layout.act_search_result. ActSearchResultBindingImpl supplies
 * setViewModel and locates the views.
 */
package com.pu.lut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pu.lut.R;
import com.pu.resources.tablayout.SlidingTabLayout;
import com.pu.resources.widget.SearchLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class ActSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final SearchLayout mSearchLayout;

    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final TextView moreTv;

    /**
     * Read back only through getViewModel; the subclass's setViewModel writes it and no view takes
     * a value from it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Views arrive sorted by field name in character order, so mViewPager comes before moreTv
     * because uppercase sorts first, and the subclass passes bindings[4] before bindings[3].
     */
    protected ActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchLayout mSearchLayout, SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager,
        TextView moreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearchLayout = mSearchLayout;
        this.mSlidingTabLayout = mSlidingTabLayout;
        this.mViewPager = mViewPager;
        this.moreTv = moreTv;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout params, and the root is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the inflated root unattached.
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, null, false, component);
    }

    @NonNull
    public static ActSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_search_result layout for the cast to this
        // type to hold.
        return (ActSearchResultBinding)bind(component, view, R.layout.act_search_result);
    }
}
