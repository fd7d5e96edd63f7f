/*
 * Holds the views of the act_comment screen as typed final fields, plus the toolbar model that a
 * concrete subclass passes into the included toolbar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_comment, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The library therefore decides which concrete
 * binding comes back for that layout. The constructor only stores views that a subclass has
 * already found, and storing the model is left to the subclass's setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_comment; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActCommentBinding extends ViewDataBinding {
  /**
   * The four radio buttons, their RadioGroup, the two text views, the list and its refresh wrapper
   * are assigned once in the constructor and, being final, keep pointing at the same views for the
   * binding's lifetime.
   */
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton badRb;

  @NonNull
  public final TextView degreeOfPraiseTv;

  @NonNull
  public final TextView evaluateScoreTv;

  @NonNull
  public final RadioButton goodRb;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RadioButton mediumRb;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ActCommentBindingImpl
   * passes 0.
   */
  protected ActCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton allRb, RadioButton badRb, TextView degreeOfPraiseTv, TextView evaluateScoreTv, RadioButton goodRb, RadioGroup mRadioGroup, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, RadioButton mediumRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRb = allRb;
    this.badRb = badRb;
    this.degreeOfPraiseTv = degreeOfPraiseTv;
    this.evaluateScoreTv = evaluateScoreTv;
    this.goodRb = goodRb;
    this.mRadioGroup = mRadioGroup;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mediumRb = mediumRb;
  }

  /**
   * The subclass must store the model and schedule a rebind so the toolbar picks it up.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommentBinding>inflateInternal(inflater, R.layout.act_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommentBinding>inflateInternal(inflater, R.layout.act_comment, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_comment.
    return (ActCommentBinding)bind(component, view, R.layout.act_comment);
  }
}
