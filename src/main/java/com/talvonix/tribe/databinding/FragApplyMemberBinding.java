/*
 * Holds the list view and its refresh container from frag_apply_member and a BaseViewModel
 * variable, with factories that inflate or wrap that layout. The subclass supplies both views
 * through the protected constructor and implements setViewModel. getViewModel returns the last
 * stored model, or null before any set. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which names
 * R.layout.frag_apply_member.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.tribe.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Binding for frag_apply_member: a root SmartRefreshLayout around the applicant list.
 */
public abstract class FragApplyMemberBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so both views are non-null for the binding's life.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView first and the SmartRefreshLayout second.
   */
  protected FragApplyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragApplyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragApplyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragApplyMemberBinding>inflateInternal(inflater, R.layout.frag_apply_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  public static FragApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragApplyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragApplyMemberBinding>inflateInternal(inflater, R.layout.frag_apply_member, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_apply_member.
   */
  @NonNull
  public static FragApplyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragApplyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragApplyMemberBinding)bind(component, view, R.layout.frag_apply_member);
  }
}
