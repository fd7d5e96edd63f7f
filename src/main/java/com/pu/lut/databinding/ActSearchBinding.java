/*
 * Holds typed references to the act_search layout's SearchLayout, the tt text view, the clearAllIv
 * image and the LabelsView, plus an optional BaseViewModel. It creates itself by inflating
 * act_search or by binding to a root that is already inflated. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.act_search. ActSearchBindingImpl supplies setViewModel and finds
 * the four views.
 */
package com.pu.lut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.lut.R;
import com.pu.resources.widget.LabelsView;
import com.pu.resources.widget.SearchLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class ActSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearAllIv;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final SearchLayout mSearchLayout;

    @NonNull
    public final TextView tt;

    /**
     * Read back only through getViewModel; the subclass's setViewModel writes it and no view takes
     * a value from it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Views arrive sorted by field name (clearAllIv, labels, mSearchLayout, tt), not in layout
     * order, so the subclass passes bindings[3], [4], [1], [2] to match.
     */
    protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView clearAllIv, LabelsView labels, SearchLayout mSearchLayout, TextView tt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAllIv = clearAllIv;
        this.labels = labels;
        this.mSearchLayout = mSearchLayout;
        this.tt = tt;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the root is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false returns the root unattached.
        return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
    }

    @NonNull
    public static ActSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_search layout for the cast to this type to
        // hold.
        return (ActSearchBinding)bind(component, view, R.layout.act_search);
    }
}
