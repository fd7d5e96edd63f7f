/*
 * Gives typed access to the WebView of the sys_web layout and holds a bindable ToolbarViewModel
 * for it. Every inflate and bind overload ends in inflateInternal or bind with R.layout.sys_web,
 * using DataBindingUtil's default component when none is supplied.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;

public abstract class SysWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView mWebView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected SysWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SysWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SysWebBinding>inflateInternal(inflater, R.layout.sys_web, root, attachToRoot, component);
  }

  @NonNull
  public static SysWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SysWebBinding>inflateInternal(inflater, R.layout.sys_web, null, false, component);
  }

  public static SysWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from sys_web; the cast assumes that the binding created for that
    // layout is a SysWebBinding.
    return (SysWebBinding)bind(component, view, R.layout.sys_web);
  }
}
