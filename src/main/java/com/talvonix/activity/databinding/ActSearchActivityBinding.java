/*
 * Gives typed access to the act_search_activity layout and holds one bindable BaseViewModel. The
 * inflate overloads load the layout and bind wraps a view that was already inflated. Each form
 * without a component argument adds DataBindingUtil's default component and forwards to the
 * deprecated overload. No child views are exposed as fields.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Views of act_search_activity, bound to a BaseViewModel.
 */
public abstract class ActSearchActivityBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel, or null until one is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Takes no view arguments, since the layout exposes no views with ids.
   */
  protected ActSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchActivityBinding>inflateInternal(inflater, R.layout.act_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ActSearchActivityBinding>inflateInternal(inflater, R.layout.act_search_activity, null, false, component);
  }

  public static ActSearchActivityBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_search_activity.
    return (ActSearchActivityBinding)bind(component, view, R.layout.act_search_activity);
  }
}
