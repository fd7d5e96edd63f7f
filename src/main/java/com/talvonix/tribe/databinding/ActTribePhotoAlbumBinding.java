/*
 * Declares the handles for nine views of the act_tribe_photo_album layout, a bindable
 * ToolbarViewModel slot, and static inflate and bind entry points. The inflate overloads without a
 * component pass DataBindingUtil's default component on. Those with a component call
 * inflateInternal with R.layout.act_tribe_photo_album, and bind casts the library's binding for an
 * existing root view.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete subclass supplies setViewModel and passes each view, already cast, to the
 * constructor.
 */
public abstract class ActTribePhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Arguments are assigned to the final fields one for one, in alphabetical order of field name,
   * so a subclass must pass its views in this exact order.
   */
  protected ActTribePhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, TextView cancelTv, TextView choiceTv, ImageView imgBack,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TextView submitTv,
      RelativeLayout toolbarView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cancelTv = cancelTv;
    this.choiceTv = choiceTv;
    this.imgBack = imgBack;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.submitTv = submitTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTribePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so whatever DataBindingComponent is set on
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTribePhotoAlbumBinding>inflateInternal(inflater, R.layout.act_tribe_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActTribePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller attaches the root.
    return ViewDataBinding.<ActTribePhotoAlbumBinding>inflateInternal(inflater, R.layout.act_tribe_photo_album, null, false, component);
  }

  public static ActTribePhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTribePhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_tribe_photo_album; the library's generic result is cast to
    // this type.
    return (ActTribePhotoAlbumBinding)bind(component, view, R.layout.act_tribe_photo_album);
  }
}
