/*
 * Declares the binding type for frag_home_tribe, which exposes its RecyclerView and holds a
 * bindable view model. Both inflate paths go through ViewDataBinding.inflateInternal with this
 * layout id, and the bind paths go through ViewDataBinding's static bind. The overloads without a
 * component pass DataBindingUtil's default component, which is null unless one was set.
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

import com.talvonix.tribe.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Binding for frag_home_tribe: the tribe list; the home page around it does the refreshing.
 */
public abstract class FragHomeTribeBinding extends ViewDataBinding {
  /**
   * Non-null once the binding exists, because it is taken from the mapped view with id
   * mRecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may watch.
   */
  protected FragHomeTribeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static FragHomeTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands off to the deprecated overload with the default component, so both give the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is left for the
    // caller to add.
    return ViewDataBinding.<FragHomeTribeBinding>inflateInternal(inflater, R.layout.frag_home_tribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeTribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragHomeTribeBinding>inflateInternal(inflater, R.layout.frag_home_tribe, null, false, component);
  }

  @NonNull
  public static FragHomeTribeBinding bind(@NonNull View view) {
    // The view must have been inflated from frag_home_tribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeTribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, not to this class's
    // two-argument overload.
    return (FragHomeTribeBinding)bind(component, view, R.layout.frag_home_tribe);
  }
}
