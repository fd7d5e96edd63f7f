/*
 * Data binding class for the act_school_msg layout. It exposes a MagicIndicator and a ViewPager
 * and holds a bindable ToolbarViewModel that a concrete subclass pushes into the layout through
 * setViewModel. All inflate overloads end in inflateInternal with the act_school_msg layout id.
 * All bind overloads end in ViewDataBinding's bind with that id. Overloads without a component
 * parameter supply DataBindingUtil's default component. Callers inflate or bind, wire the pager
 * and indicator from the public fields, and set the view model.
 */
package com.talvonix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvonix.msg.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.magicindicator.MagicIndicator;

public abstract class ActSchoolMsgBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Held here so getViewModel works on the base type; the implementing class assigns it in
   * setViewModel.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The view arguments come from the mapped layout, already cast by the implementing class.
   */
  protected ActSchoolMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mMagicIndicator, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMagicIndicator = mMagicIndicator;
    this.mViewPager = mViewPager;
  }

  /**
   * Implementations store the model and schedule a rebind so the toolbar picks it up.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSchoolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSchoolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActSchoolMsgBinding>inflateInternal(inflater, R.layout.act_school_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActSchoolMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSchoolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view has no container layout params until added.
    return ViewDataBinding.<ActSchoolMsgBinding>inflateInternal(inflater, R.layout.act_school_msg, null, false, component);
  }

  @NonNull
  public static ActSchoolMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSchoolMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_school_msg, or the cast cannot hold.
    return (ActSchoolMsgBinding)bind(component, view, R.layout.act_school_msg);
  }
}
