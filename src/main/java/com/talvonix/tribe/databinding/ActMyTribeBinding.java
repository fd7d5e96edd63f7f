/*
 * Declares the typed view references and the toolbar view-model slot for the act_my_tribe layout,
 * plus static factories that either inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.act_my_tribe. The concrete
 * subclass supplies setViewModel and the binding work. Callers set the view model after creation,
 * and the getter only returns what was last stored.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.ToolbarViewModel;
import com.pu.resources.tablayout.SlidingTabLayout;
import com.talvonix.tribe.R;

/**
 * Binding for act_my_tribe: a tab strip over a view pager, under the included toolbar.
 */
public abstract class ActMyTribeBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped view array, so it stays fixed for the binding's
   * life.
   */
  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActMyTribeBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ActMyTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the non-deprecated ones call them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActMyTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyTribeBinding>inflateInternal(inflater, R.layout.act_my_tribe, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root is returned detached and without parent layout params.
   */
  @NonNull
  public static ActMyTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMyTribeBinding>inflateInternal(inflater, R.layout.act_my_tribe, null, false, component);
  }

  /**
   * Wraps an already inflated act_my_tribe view instead of inflating a new one.
   */
  @NonNull
  public static ActMyTribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyTribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMyTribeBinding)bind(component, view, R.layout.act_my_tribe);
  }
}
