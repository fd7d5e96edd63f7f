/*
 * Abstract binding for act_add_comment, holding the layout's views as final fields and a bindable
 * ToolbarViewModel. Its toolbar views (toolbarView, imgBack, txvTitle) are plain fields of this
 * binding, not an included toolbar binding as in the other screens. Static inflate and bind
 * methods create or attach the binding; those without a component pass DataBindingUtil's default
 * one.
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
import com.pu.resources.widget.ratingbar.BaseRatingBar;

import pu.school.xu.widget.DashedLine;

/**
 * Views of act_add_comment: the inline toolbar, the cover and title, the rating, the text and the pictures.
 */
public abstract class ActAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final DashedLine mDashedLine;

  @NonNull
  public final UploadImgView mUploadImgView;

  /**
   * BaseRatingBar changes its rating on touch only when it is clickable and enabled; getRating
   * stays within 0 to 5 because setRating clamps.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass its views in
   * exactly this order: several share the ImageView and TextView types, so a swap would still
   * compile.
   */
  protected ActAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverIv, EditText descEt, ImageView imgBack, DashedLine mDashedLine, UploadImgView mUploadImgView, BaseRatingBar ratingBar, TextView submitTv, TextView titleTv, RelativeLayout toolbarView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.descEt = descEt;
    this.imgBack = imgBack;
    this.mDashedLine = mDashedLine;
    this.mUploadImgView = mUploadImgView;
    this.ratingBar = ratingBar;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root is used only for layout
    // params.
    return ViewDataBinding.<ActAddCommentBinding>inflateInternal(inflater, R.layout.act_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params, and the caller must add it somewhere
    // itself.
    return ViewDataBinding.<ActAddCommentBinding>inflateInternal(inflater, R.layout.act_add_comment, null, false, component);
  }

  public static ActAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_add_comment.
    return (ActAddCommentBinding)bind(component, view, R.layout.act_add_comment);
  }
}
