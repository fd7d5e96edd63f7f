/*
 * Abstract binding for act_activity_sign_result. It holds a cover image, a title and two matching
 * sets of day, time, location, remark and title text views, one for sign-in and one for sign-out,
 * plus the LinearLayout signOutView and the ToolbarViewModel variable. The views arrive already
 * found through the constructor. Callers obtain the binding from the static inflate and bind
 * methods, whose forms without a component pass DataBindingUtil's default component.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;

/**
 * Views of act_activity_sign_result; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActActivitySignResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView signInDayTv;

  @NonNull
  public final TextView signInLocationTv;

  @NonNull
  public final TextView signInRemarkTv;

  @NonNull
  public final TextView signInTimeTv;

  @NonNull
  public final TextView signInTitleTv;

  @NonNull
  public final TextView signOutDayTv;

  @NonNull
  public final TextView signOutLocationTv;

  @NonNull
  public final TextView signOutRemarkTv;

  @NonNull
  public final TextView signOutTimeTv;

  @NonNull
  public final TextView signOutTitleTv;

  /**
   * Typed as LinearLayout, and the subclass casts slot 9 to that type, so the layout element must
   * stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout signOutView;

  @NonNull
  public final TextView titleTv;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass setter reaches listeners;
   * getViewModel returns null until a model is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass passes its
   * slots to match, so adding a view means a new parameter here and a matching cast there.
   */
  protected ActActivitySignResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverIv, TextView signInDayTv, TextView signInLocationTv, TextView signInRemarkTv, TextView signInTimeTv, TextView signInTitleTv, TextView signOutDayTv, TextView signOutLocationTv, TextView signOutRemarkTv, TextView signOutTimeTv, TextView signOutTitleTv, LinearLayout signOutView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.signInDayTv = signInDayTv;
    this.signInLocationTv = signInLocationTv;
    this.signInRemarkTv = signInRemarkTv;
    this.signInTimeTv = signInTimeTv;
    this.signInTitleTv = signInTitleTv;
    this.signOutDayTv = signOutDayTv;
    this.signOutLocationTv = signOutLocationTv;
    this.signOutRemarkTv = signOutRemarkTv;
    this.signOutTimeTv = signOutTimeTv;
    this.signOutTitleTv = signOutTitleTv;
    this.signOutView = signOutView;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActActivitySignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivitySignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ActActivitySignResultBinding>inflateInternal(inflater, R.layout.act_activity_sign_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivitySignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivitySignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActActivitySignResultBinding>inflateInternal(inflater, R.layout.act_activity_sign_result, null, false, component);
  }

  public static ActActivitySignResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivitySignResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_activity_sign_result.
    return (ActActivitySignResultBinding)bind(component, view, R.layout.act_activity_sign_result);
  }
}
