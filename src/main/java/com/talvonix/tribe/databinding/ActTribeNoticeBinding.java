/*
 * Declares the view handles for the act_tribe_notice layout, a bindable ToolbarViewModel slot, and
 * static inflate and bind entry points that resolve to a concrete binding by layout id. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * call inflateInternal or bind with R.layout.act_tribe_notice.
 */
package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.pu.resources.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActTribeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Set through the subclass's setViewModel, which also hands it on to the included toolbar
   * binding.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the implementation passes
   * 0.
   */
  protected ActTribeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTribeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTribeNoticeBinding>inflateInternal(inflater, R.layout.act_tribe_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActTribeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTribeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTribeNoticeBinding>inflateInternal(inflater, R.layout.act_tribe_notice, null, false, component);
  }

  public static ActTribeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTribeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of act_tribe_notice, casting the library's
    // generic result.
    return (ActTribeNoticeBinding)bind(component, view, R.layout.act_tribe_notice);
  }
}
