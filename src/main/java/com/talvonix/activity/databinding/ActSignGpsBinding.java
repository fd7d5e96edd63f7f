/*
 * Gives typed access to the act_sign_gps layout and holds one bindable BaseViewModel. inflate
 * creates the layout and bind wraps a view that was already inflated. Each overload without a
 * component supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. No child views are exposed.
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
 * Views of act_sign_gps, bound to a BaseViewModel.
 */
public abstract class ActSignGpsBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last received; it is null until then.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Takes only the root, because the layout exposes no views with ids.
   */
  protected ActSignGpsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSignGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSignGpsBinding>inflateInternal(inflater, R.layout.act_sign_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ActSignGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<ActSignGpsBinding>inflateInternal(inflater, R.layout.act_sign_gps, null, false, component);
  }

  public static ActSignGpsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both paths bind alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_sign_gps.
    return (ActSignGpsBinding)bind(component, view, R.layout.act_sign_gps);
  }
}
