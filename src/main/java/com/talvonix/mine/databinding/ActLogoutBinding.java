/*
 * Declares the binding type for act_logout: public references to a back image, a logout text, a
 * toolbar layout and a title text, a bindable ToolbarViewModel slot and static factories. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.act_logout. A concrete subclass implements setViewModel.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

/**
 * Offers no LayoutInflater-only inflate overload, so callers always pass a parent choice.
 */
public abstract class ActLogoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the subclass passes its slot 1 here.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * The subclass passes its slot 2 here and later writes the view model's title into it.
   */
  @NonNull
  public final TextView txvTitle;

  /**
   * Typed as a ToolbarViewModel; getViewModel returns it as stored, null until set.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  /**
   * The subclass's casts must follow this parameter order; the two TextViews share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected ActLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack
      , TextView logOutTv
      , RelativeLayout toolbarView
      , TextView txvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.logOutTv = logOutTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  /**
   * The subclass marks the model dirty and schedules a rebind when this is called.
   */
  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLogoutBinding>inflateInternal(inflater, R.layout.act_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_logout.
    return (ActLogoutBinding) bind(component, view, R.layout.act_logout);
  }
}
