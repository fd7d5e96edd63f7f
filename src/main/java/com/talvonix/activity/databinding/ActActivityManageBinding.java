/*
 * Declares the binding for the act_activity_manage layout. It holds the sliding tab layout and the
 * view pager from that layout, plus a bindable ToolbarViewModel, and leaves setViewModel to the
 * concrete subclass. The static inflate and bind methods all pass this layout's resource id to the
 * library's inflateInternal or bind, then cast the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class ActActivityManageBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Called by the subclass with views it has already found. The final fields are assigned once
   * here and never change, while the view model stays null until setViewModel runs.
   */
  protected ActActivityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager) {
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
  public static ActActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActActivityManageBinding>inflateInternal(inflater, R.layout.act_activity_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActActivityManageBinding>inflateInternal(inflater, R.layout.act_activity_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_activity_manage instead of inflating a new one, using
   * the default component.
   */
  public static ActActivityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActActivityManageBinding)bind(component, view, R.layout.act_activity_manage);
  }
}
