/*
 * Declares handles for a MagicIndicator and a ViewPager in the act_my_collect layout, plus a
 * ToolbarViewModel slot. Static factories inflate the layout or attach to an existing view from it
 * and return the concrete subclass. Callers then set the model with setViewModel.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.pu.resources.widget.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

public abstract class ActMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores the model that the subclass's setViewModel assigns; it is null until then.
   */
  @Bindable
  protected com.pu.resources.ToolbarViewModel mViewModel;

  protected ActMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MagicIndicator mMagicIndicator
      , ViewPager mViewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMagicIndicator = mMagicIndicator;
    this.mViewPager = mViewPager;
  }

  public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

  @Nullable
  public com.pu.resources.ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_my_collect by resource id and builds its binding; with attachToRoot true, the
    // result is added to root.
    return ViewDataBinding.<ActMyCollectBinding>inflateInternal(inflater, R.layout.act_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast relies on the view coming from act_my_collect.
    return (ActMyCollectBinding) bind(component, view, R.layout.act_my_collect);
  }
}
