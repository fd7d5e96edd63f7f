/*
 * Declares the view fields and the view model slot for a layout holding a RadioGroup of four
 * RadioButtons and a RecyclerView, plus static ways to obtain an instance. Every inflate overload
 * ends in inflateInternal with R.layout.frag_activity_comment, and the overloads without a
 * component pass the library's default component. bind wraps a view that has already been inflated
 * instead. Subclasses fill the view fields once, through the constructor, and supply setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Views of frag_activity_comment, bound to a BaseViewModel.
 */
public abstract class FragActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton badRb;

  @NonNull
  public final RadioButton goodRb;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioButton mediumRb;

  /**
   * Holds whatever setViewModel last stored, possibly null; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree and are final, so they cannot be
   * replaced after construction. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton allRb, RadioButton badRb, RadioButton goodRb, RadioGroup mRadioGroup, RecyclerView mRecyclerView, RadioButton mediumRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRb = allRb;
    this.badRb = badRb;
    this.goodRb = goodRb;
    this.mRadioGroup = mRadioGroup;
    this.mRecyclerView = mRecyclerView;
    this.mediumRb = mediumRb;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragActivityCommentBinding>inflateInternal(inflater, R.layout.frag_activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and without
    // layout params from a parent, so the caller must add it to a container.
    return ViewDataBinding.<FragActivityCommentBinding>inflateInternal(inflater, R.layout.frag_activity_comment, null, false, component);
  }

  public static FragActivityCommentBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_activity_comment.
    return (FragActivityCommentBinding)bind(component, view, R.layout.frag_activity_comment);
  }
}
