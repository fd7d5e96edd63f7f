/*
 * Declares typed handles for the views of the act_modification_info layout and a slot for its
 * ToolbarViewModel, with static factories that either inflate that layout or attach to a view
 * already built from it. A concrete subclass fills the view fields from the inflated hierarchy and
 * implements setViewModel. Callers get an instance through inflate or bind, then assign the view
 * model so the title and back button can be bound.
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

public abstract class ActModificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText descEt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it, and it stays null until
   * a model is assigned.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  protected ActModificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText descEt
      , ImageView imgBack
      , TextView numTv
      , TextView saveTv
      , RelativeLayout toolbarView
      , TextView txvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEt = descEt;
    this.imgBack = imgBack;
    this.numTv = numTv;
    this.saveTv = saveTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActModificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActModificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for it; attachToRoot
    // has its usual LayoutInflater meaning and adds the new root to root when true.
    return ViewDataBinding.<ActModificationInfoBinding>inflateInternal(inflater, R.layout.act_modification_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActModificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActModificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast holds only when the view was
    // inflated from this same layout.
    return (ActModificationInfoBinding) bind(component, view, R.layout.act_modification_info);
  }
}
