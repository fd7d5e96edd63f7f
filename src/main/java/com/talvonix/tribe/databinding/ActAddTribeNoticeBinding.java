/*
 * Declares the data-binding class for the act_add_tribe_notice layout: public references to its
 * views, a bindable ToolbarViewModel, and static factories. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it; both use DataBindingUtil's default component unless one is passed. The
 * concrete subclass supplies setViewModel and the view lookups.
 */
package com.talvonix.tribe.databinding;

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

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.UploadImgView;

import pu.school.xu.widget.DashedLine;

public abstract class ActAddTribeNoticeBinding extends ViewDataBinding {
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

  /**
   * Typed as EditText, like titleEt and descEt.
   */
  @NonNull
  public final EditText titleNumTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it, and it may be null.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Receives views already located by the subclass and assigns them by position; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActAddTribeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActAddTribeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddTribeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddTribeNoticeBinding>inflateInternal(inflater, R.layout.act_add_tribe_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActAddTribeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddTribeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddTribeNoticeBinding>inflateInternal(inflater, R.layout.act_add_tribe_notice, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast assumes that view came from act_add_tribe_notice.
   */
  public static ActAddTribeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddTribeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddTribeNoticeBinding)bind(component, view, R.layout.act_add_tribe_notice);
  }
}
