/*
 * Declares the binding for the act_activity_member layout. It exposes the layout's RecyclerView
 * and SmartRefreshLayout as final fields, plus a bindable ToolbarViewModel whose setter the
 * concrete subclass supplies. Every inflate and bind overload passes this layout's id to the
 * library's inflateInternal or bind and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Stores the two views handed over by the subclass constructor; they stay fixed for the life of
   * the binding.
   */
  protected ActActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActActivityMemberBinding>inflateInternal(inflater, R.layout.act_activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActActivityMemberBinding>inflateInternal(inflater, R.layout.act_activity_member, null, false, component);
  }

  /**
   * Binds an existing view inflated from act_activity_member, using the default component.
   */
  public static ActActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActActivityMemberBinding)bind(component, view, R.layout.act_activity_member);
  }
}
