/*
 * Exposes seven view references from act_photo_album_upload and a ToolbarViewModel variable,
 * together with factories that inflate or wrap that layout. The constructor takes views that the
 * subclass has already found, in a fixed order. setViewModel is left abstract, so the subclass
 * stores the model and schedules binding. The deprecated overloads take an explicit component; the
 * others pass DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.UploadImgView;
import com.talvonix.tribe.R;

/**
 * Binding for act_photo_album_upload: the inline toolbar, the image picker grid and the cancel/upload buttons.
 */
public abstract class ActPhotoAlbumUploadBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final UploadImgView mUploadImgView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Protected so the subclass can write it; getViewModel returns null until setViewModel is
   * called.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass casts from its bindings array.
   * Swapping the two Buttons would compile but bind the wrong view.
   */
  protected ActPhotoAlbumUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionView, Button cancelBtn, ImageView imgBack, UploadImgView mUploadImgView, Button submitBtn, RelativeLayout toolbarView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.cancelBtn = cancelBtn;
    this.imgBack = imgBack;
    this.mUploadImgView = mUploadImgView;
    this.submitBtn = submitBtn;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  /**
   * Abstract: storing the model and requesting a rebind are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActPhotoAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated from R.layout.act_photo_album_upload and attached only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ActPhotoAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPhotoAlbumUploadBinding>inflateInternal(inflater, R.layout.act_photo_album_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActPhotoAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActPhotoAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPhotoAlbumUploadBinding>inflateInternal(inflater, R.layout.act_photo_album_upload, null, false, component);
  }

  @NonNull
  public static ActPhotoAlbumUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type for the given existing view.
   */
  @NonNull
  @Deprecated
  public static ActPhotoAlbumUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPhotoAlbumUploadBinding)bind(component, view, R.layout.act_photo_album_upload);
  }
}
