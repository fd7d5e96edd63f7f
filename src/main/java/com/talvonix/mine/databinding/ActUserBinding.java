/*
 * Declares the typed view holder for the act_user layout, a user profile form with label, value
 * and divider views, plus a back button and a title in a toolbar. Each view is exposed as a final
 * field, so callers reach widgets without lookups. The static inflate and bind methods resolve the
 * layout and return the concrete binding. The toolbar's back click and title come from a
 * ToolbarViewModel passed through setViewModel. Its concrete subclass applies that model.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;
import com.pu.resources.ToolbarViewModel;

import pu.school.xu.widget.iv.CircleImageView;

/**
 * Instances come only from the static inflate or bind methods, since the constructor is protected
 * and the class is abstract.
 */
public abstract class ActUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView enrollmentYear;

  @NonNull
  public final TextView enrollmentYearTv;

  @NonNull
  public final TextView grade;

  @NonNull
  public final View gradeLine;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView major;

  @NonNull
  public final View majorLine;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View nickNameLine;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView politicsStatus;

  @NonNull
  public final View politicsStatusLine;

  @NonNull
  public final TextView politicsStatusTv;

  @NonNull
  public final TextView realName;

  @NonNull
  public final View realNameLine;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final View studentNumLine;

  @NonNull
  public final TextView studentNumTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final TextView year;

  @NonNull
  public final View yearLine;

  @NonNull
  public final TextView yearTv;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields and are stored unchanged. _localFieldCount is
   * passed to ViewDataBinding so it can reserve one listener slot for each observable the subclass
   * watches.
   */
  protected ActUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enrollmentYear, TextView enrollmentYearTv, TextView grade, View gradeLine,
      TextView gradeTv, CircleImageView headIv, ImageView imgBack, TextView major, View majorLine,
      TextView majorTv, TextView nickName, View nickNameLine, TextView nickNameTv,
      TextView politicsStatus, View politicsStatusLine, TextView politicsStatusTv,
      TextView realName, View realNameLine, TextView realNameTv, TextView sex, TextView sexTv,
      TextView studentNum, View studentNumLine, TextView studentNumTv, TextView submitTv,
      RelativeLayout toolbarView, TextView txvTitle, ConstraintLayout v1, TextView year,
      View yearLine, TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollmentYear = enrollmentYear;
    this.enrollmentYearTv = enrollmentYearTv;
    this.grade = grade;
    this.gradeLine = gradeLine;
    this.gradeTv = gradeTv;
    this.headIv = headIv;
    this.imgBack = imgBack;
    this.major = major;
    this.majorLine = majorLine;
    this.majorTv = majorTv;
    this.nickName = nickName;
    this.nickNameLine = nickNameLine;
    this.nickNameTv = nickNameTv;
    this.politicsStatus = politicsStatus;
    this.politicsStatusLine = politicsStatusLine;
    this.politicsStatusTv = politicsStatusTv;
    this.realName = realName;
    this.realNameLine = realNameLine;
    this.realNameTv = realNameTv;
    this.sex = sex;
    this.sexTv = sexTv;
    this.studentNum = studentNum;
    this.studentNumLine = studentNumLine;
    this.studentNumTv = studentNumTv;
    this.submitTv = submitTv;
    this.toolbarView = toolbarView;
    this.txvTitle = txvTitle;
    this.v1 = v1;
    this.year = year;
    this.yearLine = yearLine;
    this.yearTv = yearTv;
  }

  /**
   * Abstract because only the concrete binding knows which dirty flags to raise and when to
   * rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. With attachToRoot true, the inflated layout is added
   * to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable Object component) {
    // inflateInternal inflates the act_user layout through DataBindingUtil, which builds the
    // binding for it. The cast to ActUserBinding holds because that layout yields this binding
    // type.
    return ViewDataBinding.<ActUserBinding>inflateInternal(inflater, R.layout.act_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActUserBinding>inflateInternal(inflater, R.layout.act_user, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the act_user layout instead of inflating a new
   * one.
   */
  public static ActUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind method which binding class to build for the view.
    return (ActUserBinding)bind(component, view, R.layout.act_user);
  }
}
