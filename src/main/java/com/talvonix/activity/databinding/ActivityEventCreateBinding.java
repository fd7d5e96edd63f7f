/*
 * Gives typed access to the activity_event_create layout: three CheckedTextView items
 * (information, participant information, rule), a fragment container and a bindable
 * ToolbarViewModel. The inflate overloads create the layout, and bind wraps a view that was
 * already inflated. Each overload without a component supplies DataBindingUtil's default component
 * and forwards to the deprecated form. The concrete subclass finds the four views, passes them to
 * the constructor and implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Views of activity_event_create; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActivityEventCreateBinding extends ViewDataBinding {
  /**
   * A FrameLayout the layout provides as the spot where fragments are placed.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The three CheckedTextView fields carry checked state, so each can show whether it is the
   * selected entry.
   */
  @NonNull
  public final CheckedTextView informationTv;

  @NonNull
  public final CheckedTextView participantInformationTv;

  @NonNull
  public final CheckedTextView ruleTv;

  /**
   * Holds the model from the last setViewModel, or null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The arguments must come in the order container, information, participant information, rule,
   * matching the subclass's casts from slots 5, 2, 3 and 4.
   */
  protected ActivityEventCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, CheckedTextView informationTv, CheckedTextView participantInformationTv, CheckedTextView ruleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.informationTv = informationTv;
    this.participantInformationTv = participantInformationTv;
    this.ruleTv = ruleTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the tree.
    return ViewDataBinding.<ActivityEventCreateBinding>inflateInternal(inflater, R.layout.activity_event_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ActivityEventCreateBinding>inflateInternal(inflater, R.layout.activity_event_create, null, false, component);
  }

  public static ActivityEventCreateBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_event_create.
    return (ActivityEventCreateBinding)bind(component, view, R.layout.activity_event_create);
  }
}
