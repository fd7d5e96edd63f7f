/*
 * Declares the view handles and the bindable ToolbarViewModel slot for the act_tribe_member
 * layout, plus the static inflate and bind entry points that produce a concrete binding for it.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that call inflateInternal with the layout id. bind casts whatever binding the library
 * returns for an existing view.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.tablayout.SlidingTabLayout;

/**
 * Subclasses supply setViewModel. The four view fields are final and set once by the constructor.
 */
public abstract class ActTribeMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActTribeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, SlidingTabLayout mSlidingTabLayout, Toolbar mToolbar, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mToolbar = mToolbar;
    this.mViewPager = mViewPager;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the back image's click command
   * is read again.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTribeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTribeMemberBinding>inflateInternal(inflater, R.layout.act_tribe_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActTribeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTribeMemberBinding>inflateInternal(inflater, R.layout.act_tribe_member, null, false, component);
  }

  public static ActTribeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTribeMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_tribe_member layout; the library's generic result is
    // cast to this type.
    return (ActTribeMemberBinding)bind(component, view, R.layout.act_tribe_member);
  }
}
