/*
 * Gives typed access to the act_todo_activity layout: one FrameLayout container as a final field,
 * plus a bindable ToolbarViewModel. The inflate overloads create the layout, and bind wraps a view
 * that was already inflated. Each overload without a component supplies DataBindingUtil's default
 * component and forwards to the deprecated form. The concrete subclass locates the container and
 * implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Views of act_todo_activity; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActTodoActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found with the container id.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the model from the last setViewModel, or null before one is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The subclass passes the located container; _localFieldCount goes to the base class unchanged.
   */
  protected ActTodoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTodoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, so root must then be non-null.
    return ViewDataBinding.<ActTodoActivityBinding>inflateInternal(inflater, R.layout.act_todo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActTodoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActTodoActivityBinding>inflateInternal(inflater, R.layout.act_todo_activity, null, false, component);
  }

  public static ActTodoActivityBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTodoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_todo_activity.
    return (ActTodoActivityBinding)bind(component, view, R.layout.act_todo_activity);
  }
}
