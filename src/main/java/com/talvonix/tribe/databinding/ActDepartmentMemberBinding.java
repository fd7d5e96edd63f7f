/*
 * Declares the data-binding class for the act_department_member layout: references to a toolbar
 * with back image and title, a SmartRefreshLayout and RecyclerView, three Buttons, a FrameLayout
 * and a LinearLayout, plus a bindable ToolbarViewModel. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads wrap an already-inflated
 * view; a concrete subclass implements setViewModel.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActDepartmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final Button addMemberBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * SmartRefreshLayout from the scwang library; this class only holds the reference.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Button memberManagementBtn;

  @NonNull
  public final LinearLayout secondStepView;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Bindable field returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Views arrive already found by the subclass and are assigned by position, so argument order
   * must match the field list; _localFieldCount is passed straight to the base class.
   */
  protected ActDepartmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionView, Button addMemberBtn, Button cancelBtn, ImageView imgBack,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      Button memberManagementBtn, LinearLayout secondStepView, RelativeLayout toolbarView,
      TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.addMemberBtn = addMemberBtn;
    this.cancelBtn = cancelBtn;
    this.imgBack = imgBack;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.memberManagementBtn = memberManagementBtn;
    this.secondStepView = secondStepView;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; root may be null, in which case attachToRoot has no parent to
   * attach to.
   */
  @NonNull
  public static ActDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates
   * act_department_member and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDepartmentMemberBinding>inflateInternal(inflater, R.layout.act_department_member, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: null root and no attach.
   */
  @NonNull
  public static ActDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDepartmentMemberBinding>inflateInternal(inflater, R.layout.act_department_member, null, false, component);
  }

  /**
   * The cast assumes the view came from act_department_member.
   */
  public static ActDepartmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDepartmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDepartmentMemberBinding)bind(component, view, R.layout.act_department_member);
  }
}
