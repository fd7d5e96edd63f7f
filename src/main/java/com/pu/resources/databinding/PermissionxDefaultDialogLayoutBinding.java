/*
 * Gives typed access to the four views of the default permission dialog layout. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an already
 * inflated view with bind. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. The four view fields are final and are set once by the
 * constructor, which only a subclass can call.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;

/**
 * Holds the views of the permissionx_default_dialog_layout layout: the message, the list the
 * permission rows go into, and the two buttons.
 */
public abstract class PermissionxDefaultDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final Button positiveBtn;

  /**
   * Only subclasses call this. The four views arrive already found, and the base class receives
   * the component, the root and the count of observed local fields.
   */
  protected PermissionxDefaultDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, Button negativeBtn, LinearLayout permissionsLayout,
      Button positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates permissionx_default_dialog_layout into root. When attachToRoot is false, root only
    // lends layout parameters and the caller adds the view itself.
    return ViewDataBinding.<PermissionxDefaultDialogLayoutBinding>inflateInternal(inflater, R.layout.permissionx_default_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<PermissionxDefaultDialogLayoutBinding>inflateInternal(inflater, R.layout.permissionx_default_dialog_layout, null, false, component);
  }

  public static PermissionxDefaultDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionxDefaultDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of permissionx_default_dialog_layout, because the lookup is
    // keyed by that layout id and its result is cast to this type.
    return (PermissionxDefaultDialogLayoutBinding)bind(component, view, R.layout.permissionx_default_dialog_layout);
  }
}
