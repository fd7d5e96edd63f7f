/*
 * Exposes typed references to the 24 views of the frag_home layout, plus an optional
 * BaseViewModel, and creates itself by inflating frag_home or by binding to a root that is already
 * inflated. The views include a SmartRefreshLayout, a ConsecutiveScrollerLayout with a
 * ConsecutiveViewPager, two RecyclerViews, a RadioGroup with radio buttons, and two
 * ZFloatActionLayout views. Every overload without a component argument forwards DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding's
 * inflateInternal or bind with R.layout.frag_home. A subclass must supply setViewModel and pass
 * the located views to the constructor.
 */
package com.pu.lut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.lut.R;
import com.pu.resources.widget.ZFloatActionLayout;
import com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.pu.resources.widget.consecutivescroller.ConsecutiveViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class FragHomeBinding extends ViewDataBinding {

    /**
     * Shares its ZFloatActionLayout type with addActivityView, so the two can be told apart only
     * by field, not by type.
     */
    @NonNull
    public final ZFloatActionLayout adView;

    @NonNull
    public final ZFloatActionLayout addActivityView;

    @NonNull
    public final ImageView bgIv;

    /**
     * Typed as plain View, like maskBg and msgSpace, so calls beyond the View API need a cast.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView createActivityIv;

    @NonNull
    public final RadioButton eventRb;

    @NonNull
    public final ConstraintLayout mConstraintLayout;

    @NonNull
    public final RadioGroup mRadioGroup;

    /**
     * ConsecutiveScrollerLayout and ConsecutiveViewPager both come from the same
     * consecutivescroller package of widgets.
     */
    @NonNull
    public final ConsecutiveScrollerLayout mScrollerLayout;

    /**
     * SmartRefreshLayout is the pull-to-refresh container from the smartrefresh library.
     */
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final ConsecutiveViewPager mViewPager;

    @NonNull
    public final View maskBg;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final TextView moreTv;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on msgGroup also changes those views.
     */
    @NonNull
    public final Group msgGroup;

    @NonNull
    public final ImageView msgIv;

    @NonNull
    public final View msgSpace;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final ImageView scanIv;

    @NonNull
    public final TextView searchTv;

    @NonNull
    public final RecyclerView todoRv;

    @NonNull
    public final LinearLayout todoView;

    @NonNull
    public final RadioButton tribeRb;

    @NonNull
    public final TextView unReadTv;

    /**
     * Read back only through getViewModel; a subclass's setViewModel writes it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Parameters are sorted by field name in character order, not by layout position, so adView
     * comes before addActivityView and mViewPager before maskBg. A subclass must pass its located
     * views in exactly this order, since several parameters share a type and a swap would still
     * compile.
     */
    protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZFloatActionLayout adView, ZFloatActionLayout addActivityView, ImageView bgIv,
        View bottomView, ImageView createActivityIv, RadioButton eventRb,
        ConstraintLayout mConstraintLayout, RadioGroup mRadioGroup,
        ConsecutiveScrollerLayout mScrollerLayout, SmartRefreshLayout mSmartRefreshLayout,
        ConsecutiveViewPager mViewPager, View maskBg, RecyclerView menuRv, TextView moreTv,
        Group msgGroup, ImageView msgIv, View msgSpace, RelativeLayout parentView,
        ImageView scanIv, TextView searchTv, RecyclerView todoRv, LinearLayout todoView,
        RadioButton tribeRb, TextView unReadTv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addActivityView = addActivityView;
        this.bgIv = bgIv;
        this.bottomView = bottomView;
        this.createActivityIv = createActivityIv;
        this.eventRb = eventRb;
        this.mConstraintLayout = mConstraintLayout;
        this.mRadioGroup = mRadioGroup;
        this.mScrollerLayout = mScrollerLayout;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mViewPager = mViewPager;
        this.maskBg = maskBg;
        this.menuRv = menuRv;
        this.moreTv = moreTv;
        this.msgGroup = msgGroup;
        this.msgIv = msgIv;
        this.msgSpace = msgSpace;
        this.parentView = parentView;
        this.scanIv = scanIv;
        this.searchTv = searchTv;
        this.todoRv = todoRv;
        this.todoView = todoView;
        this.tribeRb = tribeRb;
        this.unReadTv = unReadTv;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the root is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the inflated root unattached.
        return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
    }

    @NonNull
    public static FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated frag_home layout for the cast to this type to
        // hold.
        return (FragHomeBinding)bind(component, view, R.layout.frag_home);
    }
}
