package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.R;
import com.pu.resources.widget.FoldTextView;
import com.pu.resources.widget.UploadImgView;
import com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.pu.resources.widget.ratingbar.BaseRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This class holds all bindings from [act_tribe_detail]
 */
public abstract class ActTribeDetailBinding extends ViewDataBinding {

    // variables
    @Bindable protected pu.school.xu.base.BaseViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.FrameLayout activityContainer;
    /**
     * Exposed views are final and non-null, and each is assigned once in the constructor below.
     */
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.ImageView bgIv;
    /**
     * bottomView and line are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.RelativeLayout btnView;
    @NonNull
    public final android.widget.TextView collectTv;
    @NonNull
    public final android.widget.TextView collegeTv;
    @NonNull
    public final android.widget.ImageView coverIv;
    @NonNull
    public final android.widget.TextView departmentTv;
    /**
     * descTv is a FoldTextView, not a plain TextView. Code using its folding behaviour depends on
     * the layout keeping that widget class.
     */
    @NonNull
    public final com.pu.resources.widget.FoldTextView descTv;
    @NonNull
    public final android.widget.TextView fireTv;
    @NonNull
    public final android.widget.RelativeLayout iconView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lv;
    /**
     * mScrollerLayout and mSmartRefreshLayout are separate exposed views of different library
     * types.
     */
    @NonNull
    public final com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout mScrollerLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout mToolbar;
    /**
     * mUploadImgView has the same widget type used in the photo album upload layout.
     */
    @NonNull
    public final com.pu.resources.widget.UploadImgView mUploadImgView;
    @NonNull
    public final android.widget.LinearLayout memberIconView;
    @NonNull
    public final android.widget.TextView memberNumTv;
    @NonNull
    public final android.widget.TextView noticeIv;
    @NonNull
    public final android.widget.TextView noticeTimeTv;
    @NonNull
    public final android.widget.TextView noticeTitleTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noticeView;
    @NonNull
    public final android.widget.TextView orgTv;
    @NonNull
    public final android.widget.TextView photoAlbumTv;
    /**
     * ratingBar is a BaseRatingBar from the resources module.
     */
    @NonNull
    public final com.pu.resources.widget.ratingbar.BaseRatingBar ratingBar;
    @NonNull
    public final android.widget.TextView signOutTv;
    @NonNull
    public final android.widget.TextView submitTv;
    @NonNull
    public final android.widget.TextView tagTv;
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * toolbarTitleTv is a TextView of this layout itself, distinct from the included toolbar
     * bindings used elsewhere.
     */
    @NonNull
    public final android.widget.TextView toolbarTitleTv;
    @NonNull
    public final android.view.View vv;

    /**
     * This constructor is to generate a binding instance with provided params, which is to be used by all subclasses.
     */
    protected ActTribeDetailBinding(Object _bindingComponent, View root, int localFieldCount, FrameLayout activityContainer, ImageView backIv, ImageView bgIv, View bottomView, RelativeLayout btnView, TextView collectTv, TextView collegeTv, ImageView coverIv, TextView departmentTv, FoldTextView descTv, TextView fireTv, RelativeLayout iconView, View line, ConstraintLayout lv, ConsecutiveScrollerLayout mScrollerLayout, SmartRefreshLayout mSmartRefreshLayout, RelativeLayout mToolbar, UploadImgView mUploadImgView, LinearLayout memberIconView, TextView memberNumTv, TextView noticeIv, TextView noticeTimeTv, TextView noticeTitleTv, ConstraintLayout noticeView, TextView orgTv, TextView photoAlbumTv, BaseRatingBar ratingBar, TextView signOutTv, TextView submitTv, TextView tagTv, TextView titleTv, TextView toolbarTitleTv, View vv) {
        // localFieldCount is passed through unchanged to size the observable-field registry.
        super(_bindingComponent, root, localFieldCount);
        // Thirty-three views are assigned in parameter order. Many parameters share a type, such
        // as TextView or RelativeLayout, so passing two in swapped order still compiles and binds
        // the wrong view. Callers must keep the exact order of the signature.
        this.activityContainer = activityContainer;
        this.backIv = backIv;
        this.bgIv = bgIv;
        this.bottomView = bottomView;
        this.btnView = btnView;
        this.collectTv = collectTv;
        this.collegeTv = collegeTv;
        this.coverIv = coverIv;
        this.departmentTv = departmentTv;
        this.descTv = descTv;
        this.fireTv = fireTv;
        this.iconView = iconView;
        this.line = line;
        this.lv = lv;
        this.mScrollerLayout = mScrollerLayout;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mToolbar = mToolbar;
        this.mUploadImgView = mUploadImgView;
        this.memberIconView = memberIconView;
        this.memberNumTv = memberNumTv;
        this.noticeIv = noticeIv;
        this.noticeTimeTv = noticeTimeTv;
        this.noticeTitleTv = noticeTitleTv;
        this.noticeView = noticeView;
        this.orgTv = orgTv;
        this.photoAlbumTv = photoAlbumTv;
        this.ratingBar = ratingBar;
        this.signOutTv = signOutTv;
        this.submitTv = submitTv;
        this.tagTv = tagTv;
        this.titleTv = titleTv;
        this.toolbarTitleTv = toolbarTitleTv;
        this.vv = vv;
    }

    /**
     * This method is to retrieve variable [viewModel] from current binding.
     */
    @Nullable
    public pu.school.xu.base.BaseViewModel getViewModel() {
        // The view model is typed as BaseViewModel, unlike the toolbar layouts. Callers that need
        // subclass members must cast and handle null.
        return mViewModel;
    }

    /**
     * This method is to update the variable [viewModel] to a new value.
     *
     * @param ViewModel the new value to be passed, which can be null
     */
    public abstract void setViewModel(@Nullable pu.school.xu.base.BaseViewModel ViewModel);

    /**
     * This method is to create an instance of [ActTribeDetailBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @return a new [ActTribeDetailBinding] instance
     */
    @NonNull
    public static ActTribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTribeDetailBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTribeDetailBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires R.layout.act_tribe_detail to inflate to an ActTribeDetailBinding.
        // Otherwise ClassCastException is thrown.
        return (ActTribeDetailBinding)inflateInternal(inflater, R.layout.act_tribe_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is to create an instance of [ActTribeDetailBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @return a new [ActTribeDetailBinding] instance
     */
    @NonNull
    public static ActTribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTribeDetailBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTribeDetailBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree whose root layout_
        // attributes stay unresolved.
        return (ActTribeDetailBinding)inflateInternal(inflater, R.layout.act_tribe_detail, null, false, bindingComponent);
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTribeDetailBinding].
     *
     * @param view the root view of the layout
     * @return the [ActTribeDetailBinding] bound to the view
     */
    @NonNull
    public static ActTribeDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_tribe_detail hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTribeDetailBinding].
     *
     * @param view the root view of the layout
     * @param bindingComponent the optional binding component needed for this layout
     * @return the [ActTribeDetailBinding] bound to the view
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view carries a binding of another layout.
        return (ActTribeDetailBinding)bind(bindingComponent, view, R.layout.act_tribe_detail);
    }
}
