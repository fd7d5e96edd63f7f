/*
 * Holds the views of the act_player_details screen as typed final fields: an avatar image, a list
 * and six text views. It also holds the ToolbarViewModel for the included toolbar. The inflate
 * overloads fill in the default component or a null parent and end in inflateInternal with
 * R.layout.act_player_details, and the bind overloads wrap an existing tree of that layout. A
 * concrete subclass finds the views, passes them to the constructor and implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Views of act_player_details; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActPlayerDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; final, so it always refers to the same ImageView.
   */
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView viewReviewsTv;

  @NonNull
  public final TextView voteNumTv;

  /**
   * Written only by a subclass; getViewModel returns the last value set, or null before any set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * ActPlayerDetailsBindingImpl passes 0 for _localFieldCount, meaning no observed fields.
   */
  protected ActPlayerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headIv, RecyclerView mRecyclerView, TextView nameTv, TextView numTv, TextView sendTv, TextView submitTv, TextView viewReviewsTv, TextView voteNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.mRecyclerView = mRecyclerView;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.sendTv = sendTv;
    this.submitTv = submitTv;
    this.viewReviewsTv = viewReviewsTv;
    this.voteNumTv = voteNumTv;
  }

  /**
   * The implementation stores the model and schedules a rebind that passes it to the toolbar.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPlayerDetailsBinding>inflateInternal(inflater, R.layout.act_player_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPlayerDetailsBinding>inflateInternal(inflater, R.layout.act_player_details, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating, with the default component.
   */
  public static ActPlayerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPlayerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_player_details.
    return (ActPlayerDetailsBinding)bind(component, view, R.layout.act_player_details);
  }
}
