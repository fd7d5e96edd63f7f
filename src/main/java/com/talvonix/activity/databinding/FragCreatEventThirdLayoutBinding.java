/*
 * Holds typed, non-null references to the fourteen views of frag_creat_event_third_layout: an
 * address field, two check boxes, two buttons, text views and container layouts. Instances are
 * obtained only through the static inflate and bind factories, which pass this layout's resource
 * id to ViewDataBinding so that the library builds the concrete subclass registered for it. The
 * viewModel variable is kept in mViewModel, set through the abstract setViewModel and read by
 * getViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Abstract: the view fields are fixed here, and the subclass provides the flag handling and the
 * variable setter.
 */
public abstract class FragCreatEventThirdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText activityAddressEt;

  @NonNull
  public final TextView auditorTv;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CheckBox cbCheckOut;

  @NonNull
  public final CheckBox cbCheckVote;

  @NonNull
  public final View l2;

  @NonNull
  public final LinearLayout normalAddressView;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final RelativeLayout organizationView;

  @NonNull
  public final RelativeLayout reviewerView;

  @NonNull
  public final TextView scanBox;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Backing field for the viewModel variable. It is null until a subclass stores a value and is
   * returned unchanged by getViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views are positional and in alphabetical order of field name. A subclass must pass them in
   * this order, because same-typed views passed in swapped order would compile but fill the wrong
   * fields.
   */
  protected FragCreatEventThirdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activityAddressEt, TextView auditorTv, Button btnDone,
      Button cancelBtn, CheckBox cbCheckOut, CheckBox cbCheckVote, View l2,
      LinearLayout normalAddressView, TextView orgTv, RelativeLayout organizationView,
      RelativeLayout reviewerView, TextView scanBox, TextView t1, TextView t2) {
    // Called first so that ViewDataBinding holds the root and the component and sizes its observer
    // array from _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddressEt = activityAddressEt;
    this.auditorTv = auditorTv;
    this.btnDone = btnDone;
    this.cancelBtn = cancelBtn;
    this.cbCheckOut = cbCheckOut;
    this.cbCheckVote = cbCheckVote;
    this.l2 = l2;
    this.normalAddressView = normalAddressView;
    this.orgTv = orgTv;
    this.organizationView = organizationView;
    this.reviewerView = reviewerView;
    this.scanBox = scanBox;
    this.t1 = t1;
    this.t2 = t2;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCreatEventThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_creat_event_third_layout and returns its binding. attachToRoot
    // decides whether the view is added to root or whether root only provides layout parameters.
    return ViewDataBinding.<FragCreatEventThirdLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_third_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreatEventThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters, so the caller attaches it.
    return ViewDataBinding.<FragCreatEventThirdLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_third_layout, null, false, component);
  }

  public static FragCreatEventThirdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreatEventThirdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for a view tree inflated
    // from frag_creat_event_third_layout.
    return (FragCreatEventThirdLayoutBinding)bind(component, view, R.layout.frag_creat_event_third_layout);
  }
}
