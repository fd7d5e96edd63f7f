/*
 * Declares typed access to the shared toolbar layout and its factory methods. Screens that include
 * the toolbar hold this as a child binding and pass their ToolbarViewModel in through
 * setToolbarViewModel, as the PDF preview binding does in its executeBindings. The overloads
 * without a component use DataBindingUtil's default, and every factory targets
 * R.layout.layout_toolbar.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Binding for the layout_toolbar layout. It exposes the toolbar views and holds the
 * ToolbarViewModel they show.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView txvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * imgBack and rightIv are both ImageViews, and rightTv and txvTitle are both TextViews, so
   * within each pair only the argument position decides which field gets which view.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Toolbar mToolbar, ImageView rightIv, TextView rightTv, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.mToolbar = mToolbar;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.txvTitle = txvTitle;
  }

  /**
   * Implementations store the model in mToolbarViewModel, since getToolbarViewModel only reads
   * that field.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Null until an implementation has stored a model, and null again after one stores null.
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_toolbar and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  /**
   * Meant for a view that is the root of an inflated layout_toolbar.
   */
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
