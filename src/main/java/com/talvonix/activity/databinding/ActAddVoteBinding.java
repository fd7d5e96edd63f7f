/*
 * Base binding for the vote-creation layout, R.layout.act_add_vote. It keeps final references to
 * six views and a bindable ToolbarViewModel. Its static inflate and bind helpers create a binding
 * from new or existing views, and a subclass implements setViewModel to push the model into the
 * views.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

public abstract class ActAddVoteBinding extends ViewDataBinding {
  /**
   * The model last set through setViewModel, or null; getViewModel returns it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText descNumTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  /**
   * The view parameters come in a fixed order that the subclass's casts must follow.
   */
  protected ActAddVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descEt, EditText descNumTv, ImageView imgBack, TextView submitTv,
      RelativeLayout toolbarView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEt = descEt;
    this.descNumTv = descNumTv;
    this.imgBack = imgBack;
    this.submitTv = submitTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @NonNull
  public static ActAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the overload that inflates act_add_vote.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddVoteBinding>inflateInternal(inflater, R.layout.act_add_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is not attached anywhere.
    return ViewDataBinding.<ActAddVoteBinding>inflateInternal(inflater, R.layout.act_add_vote, null, false, component);
  }

  public static ActAddVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views instead of inflating new ones. The cast expects the view to be the root
    // of act_add_vote.
    return (ActAddVoteBinding)bind(component, view, R.layout.act_add_vote);
  }
}
