/*
 * Holds the tab strip and pager of the act_my_activity screen as typed final fields, plus the
 * ToolbarViewModel for the included toolbar. The inflate overloads fill in the default component
 * or a null parent and end in ViewDataBinding.inflateInternal with R.layout.act_my_activity. The
 * bind overloads wrap an existing tree of that layout. A concrete subclass looks up the views,
 * passes them to the constructor and implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.tablayout.SlidingTabLayout;

/**
 * Views of act_my_activity; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActMyActivityBinding extends ViewDataBinding {
  /**
   * The tab strip and pager are stored once and, being final, never change.
   */
  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Only a subclass writes this field; getViewModel returns whatever was set last, or null before
   * any set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * ActMyActivityBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyActivityBinding>inflateInternal(inflater, R.layout.act_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyActivityBinding>inflateInternal(inflater, R.layout.act_my_activity, null, false, component);
  }

  /**
   * Uses the default component and an existing view rather than inflating a new one.
   */
  public static ActMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_my_activity.
    return (ActMyActivityBinding)bind(component, view, R.layout.act_my_activity);
  }
}
