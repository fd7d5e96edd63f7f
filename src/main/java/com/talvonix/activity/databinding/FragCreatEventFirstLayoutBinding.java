/*
 * Holds typed, non-null references to the views of the frag_creat_event_first_layout layout:
 * editable text fields, labels, three-part rows, an image and a done button. Callers reach these
 * views through fields instead of looking them up by id. Instances come only from the static
 * inflate and bind factories, which pass this layout's resource id to ViewDataBinding; the library
 * then builds the concrete subclass registered for that layout. One binding variable, viewModel,
 * is kept in mViewModel. A subclass supplies setViewModel, and getViewModel reads the field back.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import pu.school.xu.base.BaseViewModel;

/**
 * Abstract so that the view fields are fixed here, while the dirty-flag handling and variable
 * handling live in FragCreatEventFirstLayoutBindingImpl.
 */
public abstract class FragCreatEventFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityClassification;

  @NonNull
  public final TextView activityClassificationTv;

  @NonNull
  public final RelativeLayout activityClassificationView;

  @NonNull
  public final TextView activityLevel;

  @NonNull
  public final TextView activityLevelTypeTv;

  @NonNull
  public final RelativeLayout activityLevelTypeView;

  @NonNull
  public final TextView activityTags;

  @NonNull
  public final TextView activityTagsTv;

  @NonNull
  public final RelativeLayout activityTagsView;

  @NonNull
  public final TextView belongToTribe;

  @NonNull
  public final TextView belongToTribeTv;

  @NonNull
  public final RelativeLayout belongToTribeView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText editEventContact;

  @NonNull
  public final EditText editEventContactPhone;

  @NonNull
  public final EditText editEventIntro;

  @NonNull
  public final EditText editEventName;

  @NonNull
  public final ImageView imgEventLogo;

  @NonNull
  public final TextView textEventContact;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEventIntroCharCount;

  @NonNull
  public final TextView txtEventNameCharCount;

  /**
   * Backing field for the viewModel variable. It is null until a subclass's setViewModel stores a
   * value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are passed by position in alphabetical order of field name. The subclass must cast its
   * bindings array in exactly this order, because two same-typed views that are swapped would
   * still compile and would land in each other's fields.
   */
  protected FragCreatEventFirstLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityClassification, TextView activityClassificationTv,
      RelativeLayout activityClassificationView, TextView activityLevel,
      TextView activityLevelTypeTv, RelativeLayout activityLevelTypeView, TextView activityTags,
      TextView activityTagsTv, RelativeLayout activityTagsView, TextView belongToTribe,
      TextView belongToTribeTv, RelativeLayout belongToTribeView, Button btnDone,
      TextView contactPhone, TextView desc, EditText editEventContact,
      EditText editEventContactPhone, EditText editEventIntro, EditText editEventName,
      ImageView imgEventLogo, TextView textEventContact, TextView title,
      TextView txtEventIntroCharCount, TextView txtEventNameCharCount) {
    // Must run before the fields are set. ViewDataBinding keeps the root and the component here
    // and sizes its observer slots from _localFieldCount, which is 0 in the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClassification = activityClassification;
    this.activityClassificationTv = activityClassificationTv;
    this.activityClassificationView = activityClassificationView;
    this.activityLevel = activityLevel;
    this.activityLevelTypeTv = activityLevelTypeTv;
    this.activityLevelTypeView = activityLevelTypeView;
    this.activityTags = activityTags;
    this.activityTagsTv = activityTagsTv;
    this.activityTagsView = activityTagsView;
    this.belongToTribe = belongToTribe;
    this.belongToTribeTv = belongToTribeTv;
    this.belongToTribeView = belongToTribeView;
    this.btnDone = btnDone;
    this.contactPhone = contactPhone;
    this.desc = desc;
    this.editEventContact = editEventContact;
    this.editEventContactPhone = editEventContactPhone;
    this.editEventIntro = editEventIntro;
    this.editEventName = editEventName;
    this.imgEventLogo = imgEventLogo;
    this.textEventContact = textEventContact;
    this.title = title;
    this.txtEventIntroCharCount = txtEventIntroCharCount;
    this.txtEventNameCharCount = txtEventNameCharCount;
  }

  /**
   * Abstract so that the subclass decides whether storing the variable also marks the bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCreatEventFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the new
    // view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragCreatEventFirstLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_first_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreatEventFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreatEventFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout
    // parameters, so the caller must add it to a parent itself.
    return ViewDataBinding.<FragCreatEventFirstLayoutBinding>inflateInternal(inflater, R.layout.frag_creat_event_first_layout, null, false, component);
  }

  public static FragCreatEventFirstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreatEventFirstLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist. The cast only holds if the view tree was inflated from
    // frag_creat_event_first_layout, because this layout id selects which binding class is built.
    return (FragCreatEventFirstLayoutBinding)bind(component, view, R.layout.frag_creat_event_first_layout);
  }
}
