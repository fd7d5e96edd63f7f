/*
 * Declares the binding type for the frag_school_msg layout: it exposes a RecyclerView and a
 * SmartRefreshLayout as final fields and holds a bindable BaseViewModel that a subclass sets
 * through setViewModel. The static inflate and bind overloads all resolve to
 * R.layout.frag_school_msg through ViewDataBinding; the forms without a component argument use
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class FragSchoolMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass setter, read by getViewModel; null until assigned.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes the views already cast from the bindings array, RecyclerView first.
   */
  protected FragSchoolMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSchoolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSchoolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<FragSchoolMsgBinding>inflateInternal(inflater, R.layout.frag_school_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragSchoolMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSchoolMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the view to a container.
    return ViewDataBinding.<FragSchoolMsgBinding>inflateInternal(inflater, R.layout.frag_school_msg, null, false, component);
  }

  public static FragSchoolMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSchoolMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frag_school_msg; the cast depends on the layout id
    // mapping to this type.
    return (FragSchoolMsgBinding)bind(component, view, R.layout.frag_school_msg);
  }
}
