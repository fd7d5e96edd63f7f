/*
 * Declares the TextView, the RecyclerView and the view model slot for frag_activity_vote, with
 * static inflate and bind factories. The inflate overloads with a component all call
 * inflateInternal with this layout id, and the others fill in the default component. The concrete
 * subclass supplies the two views through the constructor and implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Views of frag_activity_vote, bound to a BaseViewModel.
 */
public abstract class FragActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Keeps the views found during inflation; neither field can be replaced after this point.
   */
  protected FragActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allTv, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the only difference from the deprecated overload is
    // how the component is chosen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragActivityVoteBinding>inflateInternal(inflater, R.layout.frag_activity_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root comes back unattached, and the caller decides where it
    // goes.
    return ViewDataBinding.<FragActivityVoteBinding>inflateInternal(inflater, R.layout.frag_activity_vote, null, false, component);
  }

  public static FragActivityVoteBinding bind(@NonNull View view) {
    // Uses the default component to resolve the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_activity_vote.
    return (FragActivityVoteBinding)bind(component, view, R.layout.frag_activity_vote);
  }
}
