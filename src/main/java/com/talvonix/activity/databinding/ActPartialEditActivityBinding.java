/*
 * Holds the form of the act_partial_edit_activity screen as typed final fields: an address field,
 * two radio buttons, two checkboxes, several time and sign-in text views, a row container and a
 * done button. It also holds the ToolbarViewModel for the included toolbar. The inflate overloads
 * fill in the default component or a null parent and end in inflateInternal with
 * R.layout.act_partial_edit_activity, and the bind overloads wrap an existing tree of that layout.
 * The class only stores the views and model; a concrete subclass finds the views and implements
 * setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Views of act_partial_edit_activity; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActPartialEditActivityBinding extends ViewDataBinding {
  /**
   * addressEt is the only EditText; the other form values are shown through TextViews,
   * RadioButtons and CheckBoxes set up elsewhere.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final RadioButton applyJoinRb;

  @NonNull
  public final RadioButton auditJoinRb;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox cbCheckOut;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView joinEndTimeTv;

  @NonNull
  public final TextView joinStartTimeTv;

  /**
   * joinTypeView is typed as a LinearLayout, so callers can toggle or read it as a container
   * rather than as a single widget.
   */
  @NonNull
  public final LinearLayout joinTypeView;

  @NonNull
  public final CheckBox locationSignInCb;

  @NonNull
  public final TextView signPlaceTv;

  @NonNull
  public final TextView signRadiusTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by a subclass; getViewModel returns the last value set, or null before any set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The fourteen view parameters are assigned in this order, so a subclass must pass each view in
   * its matching position; ActPartialEditActivityBindingImpl passes 0 observed fields.
   */
  protected ActPartialEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressEt, RadioButton applyJoinRb, RadioButton auditJoinRb, Button btnDone, CheckBox cbCheckOut, TextView endTimeTv, TextView joinEndTimeTv, TextView joinStartTimeTv, LinearLayout joinTypeView, CheckBox locationSignInCb, TextView signPlaceTv, TextView signRadiusTv, TextView startTimeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.applyJoinRb = applyJoinRb;
    this.auditJoinRb = auditJoinRb;
    this.btnDone = btnDone;
    this.cbCheckOut = cbCheckOut;
    this.endTimeTv = endTimeTv;
    this.joinEndTimeTv = joinEndTimeTv;
    this.joinStartTimeTv = joinStartTimeTv;
    this.joinTypeView = joinTypeView;
    this.locationSignInCb = locationSignInCb;
    this.signPlaceTv = signPlaceTv;
    this.signRadiusTv = signRadiusTv;
    this.startTimeTv = startTimeTv;
    this.titleTv = titleTv;
  }

  /**
   * An implementation must store the model and request a rebind so the toolbar is updated.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActPartialEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPartialEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPartialEditActivityBinding>inflateInternal(inflater, R.layout.act_partial_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActPartialEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPartialEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPartialEditActivityBinding>inflateInternal(inflater, R.layout.act_partial_edit_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActPartialEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPartialEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_partial_edit_activity.
    return (ActPartialEditActivityBinding)bind(component, view, R.layout.act_partial_edit_activity);
  }
}
