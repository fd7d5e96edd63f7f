/*
 * Declares the RecyclerView and the view model slot for frag_home_activity, along with static
 * factories that inflate the layout or wrap an existing view. The public inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions, which call into ViewDataBinding with this layout id. The concrete subclass passes the
 * RecyclerView in and implements setViewModel.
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

import pu.school.xu.base.BaseViewModel;

/**
 * Views of frag_home_activity, bound to a BaseViewModel.
 */
public abstract class FragHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Protected, so the subclass setter writes it directly; it is null until a model is stored.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The RecyclerView comes from the inflated tree and is fixed for the life of the binding.
   */
  protected FragHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeActivityBinding>inflateInternal(inflater, R.layout.frag_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a root without parent layout params.
    return ViewDataBinding.<FragHomeActivityBinding>inflateInternal(inflater, R.layout.frag_home_activity, null, false, component);
  }

  public static FragHomeActivityBinding bind(@NonNull View view) {
    // The view must come from frag_home_activity, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_home_activity.
    return (FragHomeActivityBinding)bind(component, view, R.layout.frag_home_activity);
  }
}
