/*
 * Declares the binding type for act_login: public references to two EditTexts, a CheckBox and two
 * TextViews, a bindable BaseViewModel slot and static factories. The inflate and bind overloads
 * that omit a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.act_login. A concrete subclass
 * implements setViewModel.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

/**
 * No inflate overload takes only a LayoutInflater, so callers always choose the parent and whether
 * to attach.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a subclass must supply all
   * five views up front.
   */
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final CheckBox privacyCb;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView submitTv;

  /**
   * Written by the subclass's setViewModel and returned as stored by getViewModel; null until set.
   */
  @Bindable
  protected pu.school.xu.base.BaseViewModel mViewModel;

  /**
   * A subclass must pass the views in this exact order; the two EditTexts and the two TextViews
   * share types, so swapping either pair would compile but bind the wrong views.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText accountEt
      , TextView forgetPwdTv
      , CheckBox privacyCb
      , EditText pwdEt
      , TextView submitTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.forgetPwdTv = forgetPwdTv;
    this.privacyCb = privacyCb;
    this.pwdEt = pwdEt;
    this.submitTv = submitTv;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable pu.school.xu.base.BaseViewModel viewModel);

  @Nullable
  public pu.school.xu.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_login.
    return (ActLoginBinding) bind(component, view, R.layout.act_login);
  }
}
