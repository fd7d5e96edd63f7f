/*
 * Declares the binding for the search_group layout. Its final fields hold the cancel and confirm
 * buttons, the divider line, the refresh layout, the count text, the search button and field, the
 * toolbar and the list, next to a bindable view model slot. Static factories either inflate the
 * layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding.
 * A concrete subclass resolves the views and implements setViewModel, and the getter here reads
 * back what that stored.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class SearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RecyclerView tribeRv;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks for this binding.
   */
  protected SearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView confirmBtn, View line, SmartRefreshLayout mSmartRefreshLayout,
      TextView numTv, TextView searchBtn, EditText searchEt, RelativeLayout toolbar,
      RecyclerView tribeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.line = line;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.numTv = numTv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.tribeRv = tribeRv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_group; root supplies layout parameters and is attached to only when
    // attachToRoot is true, following LayoutInflater's rules.
    return ViewDataBinding.<SearchGroupBinding>inflateInternal(inflater, R.layout.search_group, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SearchGroupBinding>inflateInternal(inflater, R.layout.search_group, null, false, component);
  }

  public static SearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from search_group; the cast
    // holds only for that layout.
    return (SearchGroupBinding)bind(component, view, R.layout.search_group);
  }
}
