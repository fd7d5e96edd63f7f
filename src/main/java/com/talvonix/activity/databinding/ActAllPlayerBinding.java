/*
 * Base binding for the all-player list layout, R.layout.act_all_player. It exposes a RecyclerView
 * and the SmartRefreshLayout that wraps its refresh behaviour, plus a bindable ToolbarViewModel.
 * The static helpers inflate or bind that layout, and setViewModel is left to a subclass.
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

public abstract class ActAllPlayerBinding extends ViewDataBinding {
  /**
   * Holds the model most recently passed to setViewModel, or null; getViewModel returns it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * The two views arrive in this order from the subclass, after the component, root and observable
   * count that go to ViewDataBinding.
   */
  protected ActAllPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @NonNull
  public static ActAllPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAllPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAllPlayerBinding>inflateInternal(inflater, R.layout.act_all_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActAllPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAllPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActAllPlayerBinding>inflateInternal(inflater, R.layout.act_all_player, null, false, component);
  }

  public static ActAllPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding from a view that is already inflated. The cast assumes that view is the
    // root of act_all_player.
    return (ActAllPlayerBinding)bind(component, view, R.layout.act_all_player);
  }
}
