/*
 * Holds the seven views of dialog_add_depart_member and the factories that inflate or wrap that
 * layout. The layout declares no variables, so there is no model setter or getter, and callers
 * work with the views directly. The subclass finds the views and passes them to the protected
 * constructor in a fixed order. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which name
 * R.layout.dialog_add_depart_member.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonix.tribe.R;

/**
 * Binding for dialog_add_depart_member: the search row, the member list and the confirm button. The layout has no variables.
 */
public abstract class DialogAddDepartMemberBinding extends ViewDataBinding {
  /**
   * All view fields are final and are set once when the constructor runs.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  /**
   * The subclass supplies each view from its bindings array, so the parameter order is fixed.
   * Same-typed neighbours such as closeIv and searchIv would be swapped silently if the order
   * changed.
   */
  protected DialogAddDepartMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView confirmTv, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TextView resetTv, EditText searchEt, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.resetTv = resetTv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  /**
   * Default-component path; the inflated root is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogAddDepartMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component explicitly; the non-deprecated ones call them with the
   * default.
   */
  @NonNull
  @Deprecated
  public static DialogAddDepartMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDepartMemberBinding>inflateInternal(inflater, R.layout.dialog_add_depart_member, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and has no parent layout params.
   */
  @NonNull
  public static DialogAddDepartMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDepartMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDepartMemberBinding>inflateInternal(inflater, R.layout.dialog_add_depart_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_add_depart_member instead of inflating it again.
   */
  @NonNull
  public static DialogAddDepartMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDepartMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddDepartMemberBinding)bind(component, view, R.layout.dialog_add_depart_member);
  }
}
