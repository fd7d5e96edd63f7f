/*
 * Exposes the activity detail screen layout as typed view references, together with a bindable
 * view model slot, so screen code can reach each view without id lookups. Callers get an instance
 * from one of the static inflate or bind factories, which hand R.layout.act_activity_detail to
 * ViewDataBinding; the library then builds the binding class it maps to that layout, and that
 * class runs this constructor with views already found in the inflated tree. Views are fixed once
 * the constructor returns, while the view model is swapped through setViewModel and read back
 * through getViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.pu.resources.widget.ActionView;
import com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.pu.resources.widget.radio.CheckableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

/**
 * Abstract because the data-binding work lives in the library's implementation for this layout,
 * including setViewModel and any expressions that read mViewModel. Screen code should depend only
 * on the public final view fields and the static factories here.
 */
public abstract class ActActivityDetailBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull, so each id must be present in the layout for every
   * resource configuration; a view that exists only in some variants would be typed as nullable
   * instead. Renaming or removing an id in the layout changes this class and the constructor's
   * parameter list with it.
   */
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

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView clockingResultTv;

  @NonNull
  public final ConstraintLayout commentTitleView;

  /**
   * A ConstraintLayout Group only lists the ids of other views, so setting its visibility applies
   * to all of those views together rather than to one container.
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

  @NonNull
  public final TextView degreeOfPraise;

  @NonNull
  public final TextView degreeOfPraiseTv;

  @NonNull
  public final RadioButton detailRb;

  @NonNull
  public final NestedScrollView detailView;

  @NonNull
  public final FrameLayout evaluateContainer;

  @NonNull
  public final RadioButton evaluateRb;

  @NonNull
  public final TextView evaluateScore;

  @NonNull
  public final TextView evaluateScoreTv;

  @NonNull
  public final View evaluateStickyView;

  @NonNull
  public final FrameLayout evaluateView;

  @NonNull
  public final TextView gpsLocationTv;

  @NonNull
  public final TextView hourTv;

  /**
   * The finish step pairs an image, a CheckedTextView and a text, and the join, sign-in and
   * sign-out steps below follow the same pattern. Because CheckedTextView keeps a checked state,
   * screen code can mark a step's line with setChecked rather than swapping drawables by hand.
   */
  @NonNull
  public final CheckableImageView isFinishIv;

  @NonNull
  public final CheckedTextView isFinishIvLine;

  @NonNull
  public final TextView isFinishTv;

  @NonNull
  public final CheckableImageView isJoinIv;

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
  public final TextView isSignOutBottom;

  @NonNull
  public final CheckableImageView isSignOutIv;

  @NonNull
  public final CheckedTextView isSignOutLine;

  @NonNull
  public final TextView isSignOutTv;

  /**
   * Like contactGroupView, this Group switches the visibility of the views it references as one
   * unit.
   */
  @NonNull
  public final Group isSignOutView;

  @NonNull
  public final TextView joinPersonNumTv;

  @NonNull
  public final TextView joinType;

  @NonNull
  public final TextView joinTypeTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ActionView mActionView;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final ConsecutiveScrollerLayout mScrollerLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout mToolbar;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final TextView memberTitleTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final ConstraintLayout moreView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView participantObject;

  @NonNull
  public final TextView reasonsForRefusalTv;

  @NonNull
  public final TextView registeredPlayerTv;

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
  public final FrameLayout tabStickyView;

  @NonNull
  public final TextView timeTipTv;

  @NonNull
  public final LinearLayout timeTipView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * A Guideline is a zero-size positioning anchor that other views constrain against; it is never
   * drawn, and changing its position moves every view constrained to it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final FrameLayout voteContainer;

  @NonNull
  public final RadioButton voteRb;

  @NonNull
  public final View voteStickyView;

  @NonNull
  public final NestedScrollView voteView;

  @NonNull
  public final LinearLayout vv;

  /**
   * Starts out null and stays null until setViewModel runs. It is protected and Bindable, so the
   * implementing class stores the value here and can notify observers when it changes.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Arguments come in a fixed order that must match the field list exactly, since the caller
   * passes them by position; two entries of the same type that are swapped would still compile but
   * would point fields at the wrong views. _localFieldCount tells the superclass how many
   * observable fields the binding keeps track of.
   */
  protected ActActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityDataView, TextView activityDepartment,
      TextView activityDepartmentTv, TextView activityDescTitle, TextView activityDescTv,
      TextView activityEndDateTv, TextView activityEndTimeTv, TextView activityGrade,
      TextView activityGradeTv, View activityLine, TextView activityStartDateTv,
      TextView activityStartTimeTv, TextView activityTagTitle, TextView activityTagTv,
      TextView activityTimeTitleTv, TextView activityTipTv, TextView appliedTv,
      ConstraintLayout applyDataView, TextView applyEndDateTv, TextView applyEndTimeTv,
      View applyLine, TextView applyStartDateTv, TextView applyStartTimeTv, TextView applyTitleTv,
      ImageView backIv, ImageView bgIv, TextView categoryTv, TextView clockingResultTv,
      ConstraintLayout commentTitleView, Group contactGroupView, TextView contactNumberTv,
      TextView contactPersonTv, TextView contactWay, ImageView coverIv, TextView creditHourTv,
      TextView dayTv, TextView degreeOfPraise, TextView degreeOfPraiseTv, RadioButton detailRb,
      NestedScrollView detailView, FrameLayout evaluateContainer, RadioButton evaluateRb,
      TextView evaluateScore, TextView evaluateScoreTv, View evaluateStickyView,
      FrameLayout evaluateView, TextView gpsLocationTv, TextView hourTv,
      CheckableImageView isFinishIv, CheckedTextView isFinishIvLine, TextView isFinishTv,
      CheckableImageView isJoinIv, CheckedTextView isJoinLine, TextView isJoinTv,
      CheckableImageView isSignInIv, CheckedTextView isSignInLine, TextView isSignInTv,
      TextView isSignOutBottom, CheckableImageView isSignOutIv, CheckedTextView isSignOutLine,
      TextView isSignOutTv, Group isSignOutView, TextView joinPersonNumTv, TextView joinType,
      TextView joinTypeTv, TextView levelTv, View line1, View line2, TextView locationTv,
      ActionView mActionView, RadioGroup mRadioGroup, ConsecutiveScrollerLayout mScrollerLayout,
      SmartRefreshLayout mSmartRefreshLayout, RelativeLayout mToolbar, RecyclerView memberRv,
      TextView memberTitleTv, TextView minuteTv, ConstraintLayout moreView, TextView noticeTv,
      TextView participantObject, TextView reasonsForRefusalTv, TextView registeredPlayerTv,
      ConstraintLayout scheduleView, TextView secondTv, ImageView shareIv, TextView signInNumTv,
      TextView signInTitle, TextView signInType, TextView signInTypeTv, TextView signOutNumTv,
      TextView signOutType, TextView signOutTypeTv, TextView silverBeanTv, TextView statusTv,
      FrameLayout tabStickyView, TextView timeTipTv, LinearLayout timeTipView, TextView titleTv,
      TextView toolbarTitleTv, Guideline verticalGuideline, FrameLayout voteContainer,
      RadioButton voteRb, View voteStickyView, NestedScrollView voteView, LinearLayout vv) {
    // The superclass must be set up first so that it owns the root view and its tracking state
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference to the view the caller already found. Nothing here
    // inflates or looks up views, so a null argument would end up stored in a field that is marked
    // NonNull.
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
    this.commentTitleView = commentTitleView;
    this.contactGroupView = contactGroupView;
    this.contactNumberTv = contactNumberTv;
    this.contactPersonTv = contactPersonTv;
    this.contactWay = contactWay;
    this.coverIv = coverIv;
    this.creditHourTv = creditHourTv;
    this.dayTv = dayTv;
    this.degreeOfPraise = degreeOfPraise;
    this.degreeOfPraiseTv = degreeOfPraiseTv;
    this.detailRb = detailRb;
    this.detailView = detailView;
    this.evaluateContainer = evaluateContainer;
    this.evaluateRb = evaluateRb;
    this.evaluateScore = evaluateScore;
    this.evaluateScoreTv = evaluateScoreTv;
    this.evaluateStickyView = evaluateStickyView;
    this.evaluateView = evaluateView;
    this.gpsLocationTv = gpsLocationTv;
    this.hourTv = hourTv;
    this.isFinishIv = isFinishIv;
    this.isFinishIvLine = isFinishIvLine;
    this.isFinishTv = isFinishTv;
    this.isJoinIv = isJoinIv;
    this.isJoinLine = isJoinLine;
    this.isJoinTv = isJoinTv;
    this.isSignInIv = isSignInIv;
    this.isSignInLine = isSignInLine;
    this.isSignInTv = isSignInTv;
    this.isSignOutBottom = isSignOutBottom;
    this.isSignOutIv = isSignOutIv;
    this.isSignOutLine = isSignOutLine;
    this.isSignOutTv = isSignOutTv;
    this.isSignOutView = isSignOutView;
    this.joinPersonNumTv = joinPersonNumTv;
    this.joinType = joinType;
    this.joinTypeTv = joinTypeTv;
    this.levelTv = levelTv;
    this.line1 = line1;
    this.line2 = line2;
    this.locationTv = locationTv;
    this.mActionView = mActionView;
    this.mRadioGroup = mRadioGroup;
    this.mScrollerLayout = mScrollerLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mToolbar = mToolbar;
    this.memberRv = memberRv;
    this.memberTitleTv = memberTitleTv;
    this.minuteTv = minuteTv;
    this.moreView = moreView;
    this.noticeTv = noticeTv;
    this.participantObject = participantObject;
    this.reasonsForRefusalTv = reasonsForRefusalTv;
    this.registeredPlayerTv = registeredPlayerTv;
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
    this.tabStickyView = tabStickyView;
    this.timeTipTv = timeTipTv;
    this.timeTipView = timeTipView;
    this.titleTv = titleTv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.verticalGuideline = verticalGuideline;
    this.voteContainer = voteContainer;
    this.voteRb = voteRb;
    this.voteStickyView = voteStickyView;
    this.voteView = voteView;
    this.vv = vv;
  }

  /**
   * The implementing class stores the value in mViewModel and schedules the layout's bindings to
   * run again. Passing null removes the current model.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns whatever was last stored by setViewModel, or null if it was never called.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that uses the process-wide default binding component. This is the usual entry point
   * when the screen's content view is built from this layout.
   */
  @NonNull
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the overload below, so all no-root inflation goes through a single call path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component argument is normally left to the DataBindingUtil default;
   * keep it only for callers that pass a component explicitly.
   */
  @NonNull
  @Deprecated
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated tree is free-standing: layout
    // params from the root tag are not resolved against a parent, and the caller must place
    // getRoot() in the view hierarchy, for example via setContentView.
    return ViewDataBinding.<ActActivityDetailBinding>inflateInternal(inflater, R.layout.act_activity_detail, null, false, component);
  }

  /**
   * Use this form when a parent is known. With attachToRoot false, the parent is used only to
   * build layout params and the caller still adds getRoot() later; with true, the inflater
   * attaches the tree to root right away, so it must not be added a second time.
   */
  @NonNull
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, in the same way as the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other overload that takes a component; new callers
   * should use the three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads finally call inflateInternal with this one layout id, so the
    // layout resource is named in only two places here.
    return ViewDataBinding.<ActActivityDetailBinding>inflateInternal(inflater, R.layout.act_activity_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that has already been inflated, for example one built by an adapter or by
   * plain LayoutInflater use. The view must be the root of a tree that came from
   * act_activity_detail.
   */
  @NonNull
  public static ActActivityDetailBinding bind(@NonNull View view) {
    // Passes the default component in the same way as the default inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component. Unlike the other factories here,
   * its result carries no NonNull annotation.
   */
  @Deprecated
  public static ActActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.act_activity_detail and builds
    // it over the existing views. The cast to this type relies on the view actually coming from
    // that layout, so passing a view from some other layout is a caller error rather than a case
    // this method handles.
    return (ActActivityDetailBinding)bind(component, view, R.layout.act_activity_detail);
  }
}
