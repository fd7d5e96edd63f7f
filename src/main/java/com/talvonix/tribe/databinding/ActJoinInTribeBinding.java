/*
 * Declares the typed view fields and the ToolbarViewModel variable of act_join_in_tribe, and
 * leaves setViewModel to the subclass that tracks the dirty flags. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.act_join_in_tribe, and
 * casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each view field is set once in the constructor and never
 * reassigned.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.ToolbarViewModel;
import com.talvonix.tribe.R;

/**
 * Binding for act_join_in_tribe: reason and hobby fields with counters, three department wishes, the adjust choice and the bottom buttons.
 */
public abstract class ActJoinInTribeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton adjustNoRt;

  @NonNull
  public final RadioButton adjustYesRt;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText interestEt;

  @NonNull
  public final TextView interestNumTv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TextView reasonNumTv;

  @NonNull
  public final TextView wishFirstTv;

  @NonNull
  public final LinearLayout wishFirstView;

  @NonNull
  public final TextView wishSecondTv;

  @NonNull
  public final LinearLayout wishSecondView;

  @NonNull
  public final TextView wishThirdTv;

  @NonNull
  public final LinearLayout wishThirdView;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it without side
   * effects.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The subclass passes in views it has already found and cast. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActJoinInTribeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton adjustNoRt, RadioButton adjustYesRt, LinearLayout bottomView, Button cancelBtn, Button confirmBtn, EditText interestEt, TextView interestNumTv, EditText reasonEt, TextView reasonNumTv, TextView wishFirstTv, LinearLayout wishFirstView, TextView wishSecondTv, LinearLayout wishSecondView, TextView wishThirdTv, LinearLayout wishThirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustNoRt = adjustNoRt;
    this.adjustYesRt = adjustYesRt;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.interestEt = interestEt;
    this.interestNumTv = interestNumTv;
    this.reasonEt = reasonEt;
    this.reasonNumTv = reasonNumTv;
    this.wishFirstTv = wishFirstTv;
    this.wishFirstView = wishFirstView;
    this.wishSecondTv = wishSecondTv;
    this.wishSecondView = wishSecondView;
    this.wishThirdTv = wishThirdTv;
    this.wishThirdView = wishThirdView;
  }

  /**
   * ActJoinInTribeBindingImpl stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActJoinInTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJoinInTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActJoinInTribeBinding>inflateInternal(inflater, R.layout.act_join_in_tribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActJoinInTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJoinInTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActJoinInTribeBinding>inflateInternal(inflater, R.layout.act_join_in_tribe, null, false, component);
  }

  @NonNull
  public static ActJoinInTribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJoinInTribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_join_in_tribe layout with its expected tag, because the
    // cast assumes the mapper returned this layout's binding.
    return (ActJoinInTribeBinding)bind(component, view, R.layout.act_join_in_tribe);
  }
}
