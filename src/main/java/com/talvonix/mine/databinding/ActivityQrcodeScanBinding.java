/*
 * Declares the typed view holder for the activity_qrcode_scan layout, which exposes an image view
 * and a ZXingView as fields. It also holds a bindable ToolbarViewModel that the concrete binding
 * passes on to the toolbar included in that layout. The static inflate and bind methods resolve
 * the layout and return the concrete binding.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;
import com.pu.resources.ToolbarViewModel;

import pu.school.xu.qrcode.zxing.ZXingView;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cutIv;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Exists so the viewModel variable id is created. getViewModel reads it, and the concrete
   * setViewModel writes it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Only the two views with ids get fields here. The included toolbar's binding is held by the
   * concrete subclass.
   */
  protected ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cutIv, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutIv = cutIv;
    this.zxingview = zxingview;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
  }

  public static ActivityQrcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityQrcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_qrcode_scan layout for the cast to hold.
    return (ActivityQrcodeScanBinding)bind(component, view, R.layout.activity_qrcode_scan);
  }
}
