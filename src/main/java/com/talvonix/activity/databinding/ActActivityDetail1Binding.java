/*
 * Keeps typed references to the views of the act_activity_detail_1 layout together with the
 * BaseViewModel the layout is bound to. The protected constructor assigns each final view field
 * once, with the views a concrete subclass has located. The static inflate and bind methods build
 * or attach a binding for that layout, and setting the model is left to the subclass through
 * setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.pu.resources.widget.radio.CheckableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

@SuppressWarnings("unchecked")
public abstract class ActActivityDetail1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ConstraintLayout activityDataView;

  @NonNull
  public final TextView activityDepartment;

  @NonNull
  public final TextView activityDepartmentTv;

  @NonNull
  public final TextView activityDescTitle;

  @NonNull
  public final TextView activityDescTv;

  @NonNull
  public final TextView activityEndDateTv;

  @NonNull
  public final TextView activityEndTimeTv;

  @NonNull
  public final TextView activityGrade;

  @NonNull
  public final TextView activityGradeTv;

  /**
   * activityLine, applyLine, line1, line2 and stickyView are typed as plain View, so only View
   * methods can be reached on them without a cast.
   */
  @NonNull
  public final View activityLine;

  @NonNull
  public final TextView activityStartDateTv;

  @NonNull
  public final TextView activityStartTimeTv;

  @NonNull
  public final TextView activityTagTitle;

  @NonNull
  public final TextView activityTagTv;

  @NonNull
  public final TextView activityTimeTitleTv;

  @NonNull
  public final TextView activityTipTv;

  @NonNull
  public final TextView appliedTv;

  @NonNull
  public final ConstraintLayout applyDataView;

  @NonNull
  public final TextView applyEndDateTv;

  @NonNull
  public final TextView applyEndTimeTv;

  @NonNull
  public final View applyLine;

  @NonNull
  public final TextView applyStartDateTv;

  @NonNull
  public final TextView applyStartTimeTv;

  @NonNull
  public final TextView applyTitleTv;

  @NonNull
  public final ImageView backIv;

  /**
   * ImageView fields such as bgIv and coverIv show nothing until a drawable or bitmap is set,
   * either in the layout or in code.
   */
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView clockingResultTv;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references and hides or shows them together.
   */
  @NonNull
  public final Group contactGroupView;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final TextView contactPersonTv;

  @NonNull
  public final TextView contactWay;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView creditHourTv;

  @NonNull
  public final TextView dayTv;

  /**
   * A NestedScrollView accepts only one direct child, so any content added in code has to go
   * inside that child.
   */
  @NonNull
  public final NestedScrollView detailView;

  @NonNull
  public final TextView gpsLocationTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final CheckableImageView isFinishIv;

  @NonNull
  public final TextView isFinishTv;

  @NonNull
  public final CheckableImageView isJoinIv;

  /**
   * A CheckedTextView keeps a checked state through setChecked and isChecked; isSignInLine and
   * isSignOutLine share this type.
   */
  @NonNull
  public final CheckedTextView isJoinLine;

  @NonNull
  public final TextView isJoinTv;

  @NonNull
  public final CheckableImageView isSignInIv;

  @NonNull
  public final CheckedTextView isSignInLine;

  @NonNull
  public final TextView isSignInTv;

  @NonNull
  public final CheckableImageView isSignOutIv;

  @NonNull
  public final CheckedTextView isSignOutLine;

  @NonNull
  public final TextView isSignOutTv;

  @NonNull
  public final TextView joinPersonNumTv;

  @NonNull
  public final TextView joinType;

  @NonNull
  public final TextView joinTypeTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConsecutiveScrollerLayout mScrollerLayout;

  /**
   * A SmartRefreshLayout refreshes according to the listeners registered on it, and this class
   * registers none.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout mToolbar;

  /**
   * A RecyclerView shows no items until it has an adapter and a layout manager, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final TextView memberTitleTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView participantObject;

  @NonNull
  public final ConstraintLayout scheduleView;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView signInNumTv;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final TextView signInType;

  @NonNull
  public final TextView signInTypeTv;

  @NonNull
  public final TextView signOutNumTv;

  @NonNull
  public final TextView signOutType;

  @NonNull
  public final TextView signOutTypeTv;

  @NonNull
  public final TextView silverBeanTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View stickyView;

  @NonNull
  public final TextView timeTipTv;

  /**
   * timeTipView and vv are LinearLayouts, so their children line up in a single row or column,
   * depending on their orientation.
   */
  @NonNull
  public final LinearLayout timeTipView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * A Guideline is never drawn; it only gives other ConstraintLayout children a line to constrain
   * against.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final LinearLayout vv;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The parameters follow the field order, sorted by name with capitals before lower case
   * (mToolbar comes before memberRv). The subclass must pass its views in exactly this order,
   * because most neighbours share the TextView type and a swap would still compile.
   */
  protected ActActivityDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ConstraintLayout activityDataView, TextView activityDepartment,
      TextView activityDepartmentTv, TextView activityDescTitle, TextView activityDescTv,
      TextView activityEndDateTv, TextView activityEndTimeTv, TextView activityGrade,
      TextView activityGradeTv, View activityLine, TextView activityStartDateTv,
      TextView activityStartTimeTv, TextView activityTagTitle, TextView activityTagTv,
      TextView activityTimeTitleTv, TextView activityTipTv, TextView appliedTv,
      ConstraintLayout applyDataView, TextView applyEndDateTv, TextView applyEndTimeTv,
      View applyLine, TextView applyStartDateTv, TextView applyStartTimeTv, TextView applyTitleTv,
      ImageView backIv, ImageView bgIv, TextView categoryTv, TextView clockingResultTv,
      Group contactGroupView, TextView contactNumberTv, TextView contactPersonTv,
      TextView contactWay, ImageView coverIv, TextView creditHourTv, TextView dayTv,
      NestedScrollView detailView, TextView gpsLocationTv, TextView hourTv,
      CheckableImageView isFinishIv, TextView isFinishTv, CheckableImageView isJoinIv,
      CheckedTextView isJoinLine, TextView isJoinTv, CheckableImageView isSignInIv,
      CheckedTextView isSignInLine, TextView isSignInTv, CheckableImageView isSignOutIv,
      CheckedTextView isSignOutLine, TextView isSignOutTv, TextView joinPersonNumTv,
      TextView joinType, TextView joinTypeTv, View line1, View line2, ImageView locationIv,
      TextView locationTv, ConsecutiveScrollerLayout mScrollerLayout,
      SmartRefreshLayout mSmartRefreshLayout, RelativeLayout mToolbar, RecyclerView memberRv,
      TextView memberTitleTv, TextView minuteTv, TextView noticeTv, TextView participantObject,
      ConstraintLayout scheduleView, TextView secondTv, ImageView shareIv, TextView signInNumTv,
      TextView signInTitle, TextView signInType, TextView signInTypeTv, TextView signOutNumTv,
      TextView signOutType, TextView signOutTypeTv, TextView silverBeanTv, TextView statusTv,
      View stickyView, TextView timeTipTv, LinearLayout timeTipView, TextView titleTv,
      TextView toolbarTitleTv, Guideline verticalGuideline, LinearLayout vv) {
    // The superclass is set up first and the view fields are assigned one to one afterwards; since
    // every field is final, leaving one unassigned here would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.activityDataView = activityDataView;
    this.activityDepartment = activityDepartment;
    this.activityDepartmentTv = activityDepartmentTv;
    this.activityDescTitle = activityDescTitle;
    this.activityDescTv = activityDescTv;
    this.activityEndDateTv = activityEndDateTv;
    this.activityEndTimeTv = activityEndTimeTv;
    this.activityGrade = activityGrade;
    this.activityGradeTv = activityGradeTv;
    this.activityLine = activityLine;
    this.activityStartDateTv = activityStartDateTv;
    this.activityStartTimeTv = activityStartTimeTv;
    this.activityTagTitle = activityTagTitle;
    this.activityTagTv = activityTagTv;
    this.activityTimeTitleTv = activityTimeTitleTv;
    this.activityTipTv = activityTipTv;
    this.appliedTv = appliedTv;
    this.applyDataView = applyDataView;
    this.applyEndDateTv = applyEndDateTv;
    this.applyEndTimeTv = applyEndTimeTv;
    this.applyLine = applyLine;
    this.applyStartDateTv = applyStartDateTv;
    this.applyStartTimeTv = applyStartTimeTv;
    this.applyTitleTv = applyTitleTv;
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.categoryTv = categoryTv;
    this.clockingResultTv = clockingResultTv;
    this.contactGroupView = contactGroupView;
    this.contactNumberTv = contactNumberTv;
    this.contactPersonTv = contactPersonTv;
    this.contactWay = contactWay;
    this.coverIv = coverIv;
    this.creditHourTv = creditHourTv;
    this.dayTv = dayTv;
    this.detailView = detailView;
    this.gpsLocationTv = gpsLocationTv;
    this.hourTv = hourTv;
    this.isFinishIv = isFinishIv;
    this.isFinishTv = isFinishTv;
    this.isJoinIv = isJoinIv;
    this.isJoinLine = isJoinLine;
    this.isJoinTv = isJoinTv;
    this.isSignInIv = isSignInIv;
    this.isSignInLine = isSignInLine;
    this.isSignInTv = isSignInTv;
    this.isSignOutIv = isSignOutIv;
    this.isSignOutLine = isSignOutLine;
    this.isSignOutTv = isSignOutTv;
    this.joinPersonNumTv = joinPersonNumTv;
    this.joinType = joinType;
    this.joinTypeTv = joinTypeTv;
    this.line1 = line1;
    this.line2 = line2;
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.mScrollerLayout = mScrollerLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mToolbar = mToolbar;
    this.memberRv = memberRv;
    this.memberTitleTv = memberTitleTv;
    this.minuteTv = minuteTv;
    this.noticeTv = noticeTv;
    this.participantObject = participantObject;
    this.scheduleView = scheduleView;
    this.secondTv = secondTv;
    this.shareIv = shareIv;
    this.signInNumTv = signInNumTv;
    this.signInTitle = signInTitle;
    this.signInType = signInType;
    this.signInTypeTv = signInTypeTv;
    this.signOutNumTv = signOutNumTv;
    this.signOutType = signOutType;
    this.signOutTypeTv = signOutTypeTv;
    this.silverBeanTv = silverBeanTv;
    this.statusTv = statusTv;
    this.stickyView = stickyView;
    this.timeTipTv = timeTipTv;
    this.timeTipView = timeTipView;
    this.titleTv = titleTv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.verticalGuideline = verticalGuideline;
    this.vv = vv;
  }

  /**
   * This is abstract: a subclass decides how the model is stored and rebound, while getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever is currently in mViewModel, which is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActActivityDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_activity_detail_1. When attachToRoot is false, root only provides layout
    // parameters for the new root view, and a null root provides none.
    return ViewDataBinding.<ActActivityDetail1Binding>inflateInternal(inflater, R.layout.act_activity_detail_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActActivityDetail1Binding>inflateInternal(inflater, R.layout.act_activity_detail_1, null, false, component);
  }

  public static ActActivityDetail1Binding bind(@NonNull View view) {
    // Binds a view tree that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks the binding up by this layout id, and the result is cast to this
    // type.
    return (ActActivityDetail1Binding)bind(component, view, R.layout.act_activity_detail_1);
  }
}
