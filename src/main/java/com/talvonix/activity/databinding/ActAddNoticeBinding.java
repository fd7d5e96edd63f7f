/*
 * Base binding for the notice-posting layout, R.layout.act_add_notice. It holds final references
 * to the layout's views plus a bindable ToolbarViewModel. Its static inflate and bind methods
 * build a binding from new or existing views. A subclass passes in the views through the protected
 * constructor and implements setViewModel, which decides how the model reaches the views.
 */
package com.talvonix.activity.databinding;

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

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.UploadImgView;

import pu.school.xu.widget.DashedLine;

public abstract class ActAddNoticeBinding extends ViewDataBinding {
  /**
   * Callers read this through getViewModel. It is set by the subclass's setViewModel, which also
   * marks the binding dirty.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final DashedLine mDashedLine;

  @NonNull
  public final DashedLine mDashedLine2;

  @NonNull
  public final UploadImgView mUploadImgView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final EditText titleNumTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * The subclass must pass views in exactly this parameter order. _localFieldCount tells the base
   * class how many observable fields may be registered.
   */
  protected ActAddNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descEt, ImageView imgBack, DashedLine mDashedLine, DashedLine mDashedLine2,
      UploadImgView mUploadImgView, TextView submitTv, TextView t1, TextView t2, EditText titleEt,
      EditText titleNumTv, RelativeLayout toolbarView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEt = descEt;
    this.imgBack = imgBack;
    this.mDashedLine = mDashedLine;
    this.mDashedLine2 = mDashedLine2;
    this.mUploadImgView = mUploadImgView;
    this.submitTv = submitTv;
    this.t1 = t1;
    this.t2 = t2;
    this.titleEt = titleEt;
    this.titleNumTv = titleNumTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload, which does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on the layout resource, and the result is typed as this binding.
    return ViewDataBinding.<ActAddNoticeBinding>inflateInternal(inflater, R.layout.act_add_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is built detached; the caller must add getRoot() itself.
    return ViewDataBinding.<ActAddNoticeBinding>inflateInternal(inflater, R.layout.act_add_notice, null, false, component);
  }

  public static ActAddNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating a new one. The view should be
    // the root of act_add_notice for the cast to hold.
    return (ActAddNoticeBinding)bind(component, view, R.layout.act_add_notice);
  }
}
