/*
 * Declares the binding type for act_about: eleven public view references, a bindable
 * ToolbarViewModel slot and static factories. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_about. A concrete subclass implements
 * setViewModel.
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
 * Unlike the fragment bindings, this type offers no inflate overload that takes only a
 * LayoutInflater, so callers always state the parent and attach choice.
 */
public abstract class ActAboutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, in the same order as the
   * constructor parameters.
   */
  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final TextView verNameTv;

  /**
   * Typed as a ToolbarViewModel rather than BaseViewModel; getViewModel returns it as stored and
   * it is null until set.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  /**
   * A subclass must pass the eleven views in exactly this parameter order; passing two views of
   * the same type in swapped order would compile but bind the wrong views.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView copyrightTv
      , TextView descTv
      , ImageView imgBack
      , TextView t1
      , TextView t3
      , TextView t4
      , TextView t5
      , RelativeLayout toolbarView
      , TextView txvTitle
      , ImageView v1
      , TextView verNameTv
  ) {
    // Hands the observable-slot count to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightTv = copyrightTv;
    this.descTv = descTv;
    this.imgBack = imgBack;
    this.t1 = t1;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
    this.v1 = v1;
    this.verNameTv = verNameTv;
  }

  /**
   * The subclass defines what setting the model marks dirty and whether it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  @NonNull
  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from act_about.
    return (ActAboutBinding) bind(component, view, R.layout.act_about);
  }
}
