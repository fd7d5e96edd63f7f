/*
 * Declares the binding type for the frag_msg layout: nine view references as final fields, the
 * SmartRefreshLayout plus two sets named activity and tribe, each a RelativeLayout, a TextView
 * ending in MoreTv and a RecyclerView, with labels t1 and t2. It also holds a bindable
 * BaseViewModel for a subclass to set. The static inflate and bind overloads all resolve to
 * R.layout.frag_msg through ViewDataBinding, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.talvonix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.msg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class FragMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityMoreTv;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final RelativeLayout activityView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tribeMoreTv;

  @NonNull
  public final RecyclerView tribeRv;

  @NonNull
  public final RelativeLayout tribeView;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are taken in alphabetical order of field name; a subclass must pass them in exactly this
   * order because several share a type and would not be caught by the compiler if swapped.
   */
  protected FragMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityMoreTv, RecyclerView activityRv, RelativeLayout activityView,
      SmartRefreshLayout mSmartRefreshLayout, TextView t1, TextView t2, TextView tribeMoreTv,
      RecyclerView tribeRv, RelativeLayout tribeView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMoreTv = activityMoreTv;
    this.activityRv = activityRv;
    this.activityView = activityView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.tribeMoreTv = tribeMoreTv;
    this.tribeRv = tribeRv;
    this.tribeView = tribeView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is the one the three-argument form forwards to, with the default
    // component.
    return ViewDataBinding.<FragMsgBinding>inflateInternal(inflater, R.layout.frag_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragMsgBinding>inflateInternal(inflater, R.layout.frag_msg, null, false, component);
  }

  public static FragMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from frag_msg; the cast assumes the layout id maps to this type.
    return (FragMsgBinding)bind(component, view, R.layout.frag_msg);
  }
}
