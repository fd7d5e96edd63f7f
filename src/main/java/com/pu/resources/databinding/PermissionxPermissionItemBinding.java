/*
 * Gives typed access to the two views of the permissionx_permission_item layout, an icon and a
 * text, and builds that binding either by inflating the layout or by attaching to a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;

public abstract class PermissionxPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionText;

  /**
   * The concrete subclass passes the two views it located; both are final and annotated non-null
   * for the binding's whole lifetime.
   */
  protected PermissionxPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView permissionIcon, TextView permissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @NonNull
  public static PermissionxPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the deprecated four-argument form
    // build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionxPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionxPermissionItemBinding>inflateInternal(inflater, R.layout.permissionx_permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionxPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionxPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<PermissionxPermissionItemBinding>inflateInternal(inflater, R.layout.permissionx_permission_item, null, false, component);
  }

  public static PermissionxPermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionxPermissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from permissionx_permission_item, since that layout id is what bind is
    // given to match against.
    return (PermissionxPermissionItemBinding)bind(component, view, R.layout.permissionx_permission_item);
  }
}
