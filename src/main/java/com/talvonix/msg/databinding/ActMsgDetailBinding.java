/*
 * Data binding class for the act_msg_detail layout. It exposes a dashed line, three text views
 * (titleTv, typeTv, timeTv) and a PUX5WebView, plus a bindable ToolbarViewModel for the included
 * toolbar. The inflate overloads funnel into inflateInternal with the act_msg_detail layout id,
 * and the bind overloads into ViewDataBinding's bind. Overloads that take no component use
 * DataBindingUtil's default. The view references are fixed at construction, while the view model
 * can be replaced later through setViewModel.
 */
package com.talvonix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.msg.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.PUX5WebView;

import pu.school.xu.widget.DashedLine;

public abstract class ActMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final DashedLine mDashedLine;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final PUX5WebView webView;

  /**
   * Read back by getViewModel; the subclass's setViewModel writes it and flags a rebind.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the mapped bindings array, in this parameter
   * order.
   */
  protected ActMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashedLine mDashedLine, TextView timeTv, TextView titleTv, TextView typeTv,
      PUX5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDashedLine = mDashedLine;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.webView = webView;
  }

  /**
   * An implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActMsgDetailBinding>inflateInternal(inflater, R.layout.act_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params yet.
    return ViewDataBinding.<ActMsgDetailBinding>inflateInternal(inflater, R.layout.act_msg_detail, null, false, component);
  }

  @NonNull
  public static ActMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view whose layout is act_msg_detail, otherwise the cast cannot hold.
    return (ActMsgDetailBinding)bind(component, view, R.layout.act_msg_detail);
  }
}
