/*
 * Declares handles for the back image, QR code image, tip text and uid text of act_qrcode, along
 * with a BaseViewModel slot. Static factories inflate the layout or attach to a view already built
 * from it, and return the subclass that fills in the four views. A model can be assigned with
 * setViewModel and read back with getViewModel.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

public abstract class ActQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView uidTv;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it, or null before a model
   * is set.
   */
  @Bindable
  protected pu.school.xu.base.BaseViewModel mViewModel;

  protected ActQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack
      , ImageView qrcodeIv
      , TextView tipTv
      , TextView uidTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.qrcodeIv = qrcodeIv;
    this.tipTv = tipTv;
    this.uidTv = uidTv;
  }

  public abstract void setViewModel(@Nullable pu.school.xu.base.BaseViewModel viewModel);

  @Nullable
  public pu.school.xu.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_qrcode under root, attaching it only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ActQrcodeBinding>inflateInternal(inflater, R.layout.act_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier; the cast requires that the view came from act_qrcode.
    return (ActQrcodeBinding) bind(component, view, R.layout.act_qrcode);
  }
}
