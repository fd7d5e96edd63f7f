/*
 * Declares handles for the description text, version name text, back image, toolbar container and
 * title of act_update_desc, plus a ToolbarViewModel slot. Static factories inflate the layout or
 * attach to a view from it and return the concrete subclass. After creation, the caller sets the
 * model so the subclass can bind the toolbar.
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

public abstract class ActUpdateDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final TextView verNameTv;

  /**
   * Keeps the model that the subclass's setViewModel stores; it is null until the first call.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  protected ActUpdateDescBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView descTv
      , ImageView imgBack
      , RelativeLayout toolbarView
      , TextView txvTitle
      , TextView verNameTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.imgBack = imgBack;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
    this.verNameTv = verNameTv;
  }

  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActUpdateDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component and passes it to the longer overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_update_desc by resource id and builds its binding; attachToRoot decides whether
    // the result is also added to root.
    return ViewDataBinding.<ActUpdateDescBinding>inflateInternal(inflater, R.layout.act_update_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActUpdateDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUpdateDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes the view came from act_update_desc.
    return (ActUpdateDescBinding) bind(component, view, R.layout.act_update_desc);
  }
}
