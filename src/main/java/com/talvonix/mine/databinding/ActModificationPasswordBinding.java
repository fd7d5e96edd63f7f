/*
 * Declares typed handles for the three password fields, the confirm text, the toolbar parts and a
 * ToolbarViewModel slot of the act_modification_password layout. Static factories either inflate
 * this layout or attach to a view built from it, and each returns a subclass instance whose
 * constructor supplies every view. After that, the caller assigns a model through setViewModel,
 * which the subclass implements, and reads it back with getViewModel.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

public abstract class ActModificationPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final EditText oldPwdEt;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Holds the model last passed to setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  protected ActModificationPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText confirmPwdEt
      , TextView confirmTv
      , ImageView imgBack
      , EditText newPwdEt
      , EditText oldPwdEt
      , RelativeLayout toolbarView
      , TextView txvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdEt = confirmPwdEt;
    this.confirmTv = confirmTv;
    this.imgBack = imgBack;
    this.newPwdEt = newPwdEt;
    this.oldPwdEt = oldPwdEt;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActModificationPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component and defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActModificationPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_modification_password under root, adding it to root only when attachToRoot is
    // true, and returns the binding that matches it.
    return ViewDataBinding.<ActModificationPasswordBinding>inflateInternal(inflater, R.layout.act_modification_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActModificationPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActModificationPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view hierarchy; the cast expects the view to come from
    // act_modification_password, not from some other layout.
    return (ActModificationPasswordBinding) bind(component, view, R.layout.act_modification_password);
  }
}
