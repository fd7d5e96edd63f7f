/*
 * Declares the eight views of frag_all_member and a BaseViewModel variable, plus the factories
 * that inflate or wrap the layout. The subclass finds the views, passes them through the protected
 * constructor in a fixed order, and implements setViewModel. getViewModel returns whatever was
 * last stored, or null before any set. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that carry
 * R.layout.frag_all_member.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Binding for frag_all_member: the search box, the member list, the management entry and the delete bar.
 */
public abstract class FragAllMemberBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView clearSearchIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView memberMangerTv;

  @NonNull
  public final EditText searchEt;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored; only the subclass writes this
   * field.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The parameter order must line up with the subclass's casts from its bindings array. cancelTv,
   * deleteTv and memberMangerTv are all TextViews, so a reordering would compile and bind the
   * wrong view.
   */
  protected FragAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, ImageView clearSearchIv, TextView deleteTv, LinearLayout deleteView, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TextView memberMangerTv, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.clearSearchIv = clearSearchIv;
    this.deleteTv = deleteTv;
    this.deleteView = deleteView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.memberMangerTv = memberMangerTv;
    this.searchEt = searchEt;
  }

  /**
   * Abstract: the subclass decides whether storing the model also schedules a binding pass.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root only provides layout params.
   */
  @NonNull
  public static FragAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragAllMemberBinding>inflateInternal(inflater, R.layout.frag_all_member, root, attachToRoot, component);
  }

  /**
   * Parentless inflation for callers that add the view themselves.
   */
  @NonNull
  public static FragAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragAllMemberBinding>inflateInternal(inflater, R.layout.frag_all_member, null, false, component);
  }

  /**
   * Binds an existing frag_all_member view rather than inflating a new one.
   */
  @NonNull
  public static FragAllMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragAllMemberBinding)bind(component, view, R.layout.frag_all_member);
  }
}
