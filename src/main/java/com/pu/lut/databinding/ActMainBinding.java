/*
 * Holds typed references to the act_main layout's FrameLayout container and CustomTabView, plus an
 * optional BaseViewModel, and creates itself either by inflating act_main or by binding to a root
 * that is already inflated. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.act_main. ActMainBindingImpl supplies
 * setViewModel and locates the views.
 */
package com.pu.lut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.lut.R;
import com.pu.resources.widget.CustomTabView;

import pu.school.xu.base.BaseViewModel;

public abstract class ActMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mContainer;

    @NonNull
    public final CustomTabView mCustomTabView;

    /**
     * Read back only through getViewModel; the subclass's setViewModel writes it and no view takes
     * a value from it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Receives both views already located and cast by the subclass; ActMainBindingImpl passes 0 as
     * _localFieldCount because it observes no fields.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout mContainer, CustomTabView mCustomTabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mCustomTabView = mCustomTabView;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout params, and the root is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false returns the root unattached and without parent layout
        // params.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_main layout for the cast to this type to
        // hold.
        return (ActMainBinding)bind(component, view, R.layout.act_main);
    }
}
