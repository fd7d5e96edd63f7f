/*
 * Data binding class for the act_msg layout. It exposes the sysNunTv text view and the
 * toSchoolView and toSysView layouts, and holds a bindable ToolbarViewModel that the concrete
 * subclass pushes into the included toolbar. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the act_msg layout id. Overloads without a
 * component argument pass DataBindingUtil's default component. Callers inflate or bind first, then
 * set the view model, which triggers a rebind in the subclass.
 */
package com.talvonix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.msg.R;
import com.pu.resources.ToolbarViewModel;

public abstract class ActMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView sysNunTv;

  @NonNull
  public final LinearLayout toSchoolView;

  @NonNull
  public final LinearLayout toSysView;

  /**
   * Stored here so getViewModel works from the base type. The subclass's setViewModel writes it
   * and marks it dirty.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * zero.
   */
  protected ActMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sysNunTv, LinearLayout toSchoolView, LinearLayout toSysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysNunTv = sysNunTv;
    this.toSchoolView = toSchoolView;
    this.toSysView = toSysView;
  }

  /**
   * Implementations must store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the new view is not added to
    // it.
    return ViewDataBinding.<ActMsgBinding>inflateInternal(inflater, R.layout.act_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActMsgBinding>inflateInternal(inflater, R.layout.act_msg, null, false, component);
  }

  @NonNull
  public static ActMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_msg layout for this cast to hold.
    return (ActMsgBinding)bind(component, view, R.layout.act_msg);
  }
}
