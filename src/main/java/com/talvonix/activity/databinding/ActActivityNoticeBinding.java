/*
 * Abstract binding for act_activity_notice that holds the layout's RecyclerView and
 * SmartRefreshLayout, keeps the ToolbarViewModel variable and offers static inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind act_activity_notice and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of act_activity_notice; the toolbar include shows the ToolbarViewModel.
 */
public abstract class ActActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Bindable, so the subclass setter can notify listeners under BR.viewModel after storing the
   * model here.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The views arrive already found; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ActActivityNoticeBinding>inflateInternal(inflater, R.layout.act_activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params and the caller must attach
    // it.
    return ViewDataBinding.<ActActivityNoticeBinding>inflateInternal(inflater, R.layout.act_activity_notice, null, false, component);
  }

  public static ActActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_activity_notice.
    return (ActActivityNoticeBinding)bind(component, view, R.layout.act_activity_notice);
  }
}
