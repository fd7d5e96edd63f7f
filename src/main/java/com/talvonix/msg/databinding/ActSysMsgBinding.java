/*
 * Declares the binding type for the act_sys_msg layout: it exposes the RecyclerView and
 * SmartRefreshLayout as final fields and holds a bindable ToolbarViewModel that a subclass sets
 * through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_sys_msg, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.talvonix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.msg.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActSysMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The view references come in from the subclass, which resolves them from the inflated layout;
   * _localFieldCount goes to the base class.
   */
  protected ActSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActSysMsgBinding>inflateInternal(inflater, R.layout.act_sys_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view comes back detached from any hierarchy.
    return ViewDataBinding.<ActSysMsgBinding>inflateInternal(inflater, R.layout.act_sys_msg, null, false, component);
  }

  public static ActSysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSysMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_sys_msg; the cast relies on the layout id resolving
    // to this binding type.
    return (ActSysMsgBinding)bind(component, view, R.layout.act_sys_msg);
  }
}
