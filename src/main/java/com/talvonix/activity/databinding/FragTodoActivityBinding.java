/*
 * Declares the binding type for frag_todo_activity: public references to a RecyclerView and a
 * SmartRefreshLayout, a bindable BaseViewModel slot and static factories. The inflate and bind
 * overloads that omit a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.frag_todo_activity. A concrete subclass implements setViewModel.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

/**
 * Views of frag_todo_activity, bound to a BaseViewModel.
 */
public abstract class FragTodoActivityBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor from the inflated layout; the subclass passes it first
   * although its id-map slot is 2.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Also final; it reaches the constructor as the second view argument.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The parameter order RecyclerView then SmartRefreshLayout fixes the order in which the subclass
   * must pass its mapped views.
   */
  protected FragTodoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragTodoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTodoActivityBinding>inflateInternal(inflater, R.layout.frag_todo_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view still has to be added
   * by the caller.
   */
  @NonNull
  public static FragTodoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTodoActivityBinding>inflateInternal(inflater, R.layout.frag_todo_activity, null, false, component);
  }

  /**
   * Builds a binding for an already inflated view, using the default component.
   */
  public static FragTodoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTodoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_todo_activity.
    return (FragTodoActivityBinding)bind(component, view, R.layout.frag_todo_activity);
  }
}
