/*
 * Declares the data-binding class for the act_apply_detail layout: references to two
 * RecyclerViews, a bottom bar with pass and reject TextViews, and a bindable ToolbarViewModel.
 * Static inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and bind
 * overloads wrap a view already inflated from it; the subclass implements setViewModel.
 */
package com.talvonix.tribe.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;

public abstract class ActApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final TextView passTv;

  @NonNull
  public final TextView rejectTv;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Takes only the five id-bearing views; the toolbar comes from an include the subclass holds
   * separately.
   */
  protected ActApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView applyRv, LinearLayout bottomView, RecyclerView infoRv, TextView passTv,
      TextView rejectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRv = applyRv;
    this.bottomView = bottomView;
    this.infoRv = infoRv;
    this.passTv = passTv;
    this.rejectTv = rejectTv;
  }

  /**
   * The subclass passes the model on to the included toolbar binding.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActApplyDetailBinding>inflateInternal(inflater, R.layout.act_apply_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActApplyDetailBinding>inflateInternal(inflater, R.layout.act_apply_detail, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from act_apply_detail.
   */
  public static ActApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActApplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActApplyDetailBinding)bind(component, view, R.layout.act_apply_detail);
  }
}
