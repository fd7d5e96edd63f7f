/*
 * Declares the binding type for frag_player_info: two public view references, a bindable
 * BaseViewModel slot and static factories. Every inflate and bind overload ends in one of the
 * deprecated overloads that take an explicit component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_player_info. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.widget.UploadImgView;

import pu.school.xu.base.BaseViewModel;

/**
 * Views of frag_player_info, bound to a BaseViewModel.
 */
public abstract class FragPlayerInfoBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view found in the inflated layout, so it
   * cannot be swapped later.
   */
  @NonNull
  public final UploadImgView mUploadImgView;

  @NonNull
  public final ImageView videoCoverIv;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it unchanged, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-field slots the base class reserves for change
   * tracking; the subclass shown passes 0.
   */
  protected FragPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, UploadImgView mUploadImgView, ImageView videoCoverIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mUploadImgView = mUploadImgView;
    this.videoCoverIv = videoCoverIv;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragPlayerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPlayerInfoBinding>inflateInternal(inflater, R.layout.frag_player_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view itself.
   */
  @NonNull
  public static FragPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPlayerInfoBinding>inflateInternal(inflater, R.layout.frag_player_info, null, false, component);
  }

  /**
   * Returns a binding for a view that was inflated elsewhere, using the default component.
   */
  public static FragPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_player_info.
    return (FragPlayerInfoBinding)bind(component, view, R.layout.frag_player_info);
  }
}
