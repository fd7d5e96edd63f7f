/*
 * Holds typed, non-null references to the views of frag_creat_event_second_layout: two radio
 * groups with their radio buttons, time and label text views, one number field, row containers and
 * a done button. Callers get instances only through the static inflate and bind factories. These
 * factories give ViewDataBinding this layout's id, and the library builds the matching concrete
 * subclass. A single viewModel variable lives in mViewModel; a subclass implements setViewModel,
 * and getViewModel reads the field.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Fixes the view fields for the layout, while FragCreatEventSecondLayoutBindingImpl supplies the
 * flag handling and the variable setter.
 */
public abstract class FragCreatEventSecondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityTimeView;

  @NonNull
  public final TextView allowCollegeTv;

  @NonNull
  public final EditText allowJoinNumEt;

  @NonNull
  public final RadioGroup allowObjectRg;

  @NonNull
  public final TextView allowTribeTv;

  @NonNull
  public final TextView allowYearsTv;

  @NonNull
  public final RadioButton applyJoinRb;

  @NonNull
  public final RadioButton auditJoinRb;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView joinEndTimeTv;

  @NonNull
  public final TextView joinStartTimeTv;

  @NonNull
  public final RadioGroup joinTypeRg;

  @NonNull
  public final View l1;

  @NonNull
  public final RadioButton notJoinRb;

  @NonNull
  public final TextView registrationTime;

  @NonNull
  public final RelativeLayout registrationTimeC;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView textEventStartdate;

  @NonNull
  public final RadioButton tribeRb;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGroupAttend;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final RadioButton yearsRb;

  /**
   * Backing field for the viewModel variable. It stays null until the subclass's setViewModel
   * stores a value, and it is returned unchanged by getViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The 26 views arrive by position in alphabetical order of field name, matching the order in
   * which the subclass casts its bindings array. Swapping two views of the same type would compile
   * but put each in the other's field.
   */
  protected FragCreatEventSecondLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityTimeView, TextView allowCollegeTv,
      EditText allowJoinNumEt, RadioGroup allowObjectRg, TextView allowTribeTv,
      TextView allowYearsTv, RadioButton applyJoinRb, RadioButton auditJoinRb, Button btnDone,
      TextView endTimeTv, TextView joinEndTimeTv, TextView joinStartTimeTv, RadioGroup joinTypeRg,
      View l1, RadioButton notJoinRb, TextView registrationTime, RelativeLayout registrationTimeC,
      TextView startTimeTv, TextView textEventStartdate, RadioButton tribeRb, TextView tvDepartment,
      TextView tvGrade, TextView tvGroupAttend, TextView v1, TextView v2, RadioButton yearsRb) {
    // Runs before the field assignments, so that ViewDataBinding has the root, the component and
    // an observer array sized by _localFieldCount, which is 0 for the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTimeView = activityTimeView;
    this.allowCollegeTv = allowCollegeTv;
    this.allowJoinNumEt = allowJoinNumEt;
    this.allowObjectRg = allowObjectRg;
    this.allowTribeTv = allowTribeTv;
    this.allowYearsTv = allowYearsTv;
    this.applyJoinRb = applyJoinRb;
    this.auditJoinRb = auditJoinRb;
    this.btnDone = btnDone;
    this.endTimeTv = endTimeTv;
    this.joinEndTimeTv = joinEndTimeTv;
    this.joinStartTimeTv = joinStartTimeTv;
    this.joinTypeRg = joinTypeRg;
    this.l1 = l1;
    this.notJoinRb = notJoinRb;
    this.registrationTime = registrationTime;
    this.registrationTimeC = registrationTimeC;
    this.startTimeTv = startTimeTv;
    this.textEventStartdate = textEventStartdate;
    this.tribeRb = tribeRb;
    this.tvDepartment = tvDepartment;
    this.tvGrade = tvGrade;
    this.tvGroupAttend = tvGroupAttend;
    this.v1 = v1;
    this.v2 = v2;
    this.yearsRb = yearsRb;
  }

  /**
   * The subclass decides whether setting the variable also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCreatEventSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_creat_event_second_layout and returns its binding. When
    // attachToRoot is true, the view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragCreatEventSecondLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_second_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreatEventSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached and without parent layout
    // parameters, and the caller must attach it.
    return ViewDataBinding.<FragCreatEventSecondLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_second_layout, null, false, component);
  }

  public static FragCreatEventSecondLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreatEventSecondLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class to build, so the cast succeeds only for views inflated
    // from frag_creat_event_second_layout.
    return (FragCreatEventSecondLayoutBinding)bind(component, view, R.layout.frag_creat_event_second_layout);
  }
}
