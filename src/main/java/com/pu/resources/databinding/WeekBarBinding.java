/*
 * Abstract binding for the week_bar layout that exposes its LinearLayout llWeek and TextView
 * monthTv, with static factories to inflate a new view or bind an existing one. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the ViewDataBinding helpers with R.layout.week_bar and return the concrete
 * binding those helpers create.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;

public abstract class WeekBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView monthTv;

  /**
   * The view fields are final and are set once from views found by the concrete subclass.
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected WeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWeek, TextView monthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeek = llWeek;
    this.monthTv = monthTv;
  }

  @NonNull
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<WeekBarBinding>inflateInternal(inflater, R.layout.week_bar, null, false, component);
  }

  @NonNull
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<WeekBarBinding>inflateInternal(inflater, R.layout.week_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns the generic
    // ViewDataBinding type.
    return (WeekBarBinding)bind(component, view, R.layout.week_bar);
  }
}
