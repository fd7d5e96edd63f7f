/*
 * Declares the typed view holder for the frag_mine layout. It holds references to its text rows,
 * images, cache and update containers, user info header and pull-to-refresh container, plus a
 * bindable BaseViewModel. Callers get instances from the static inflate or bind methods, which
 * resolve the layout and return the concrete binding. They then reach each view directly through
 * its final field. How a model set through setViewModel affects the views is decided by the
 * concrete subclass.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pu.school.xu.base.BaseViewModel;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView accountSecurityTv;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final LinearLayout cacheView;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView complainTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView intoIv;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView tribeTv;

  @NonNull
  public final LinearLayout updateView;

  @NonNull
  public final RelativeLayout userInfoView;

  @NonNull
  public final TextView verNameTv;

  /**
   * Typed as BaseViewModel, so any subclass of it may be bound. getViewModel returns it as
   * BaseViewModel, and callers must cast it to reach subclass members.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, in the parameter order. _localFieldCount is
   * forwarded to reserve observable registration slots in ViewDataBinding.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTv, TextView accountSecurityTv, TextView activityTv, TextView applyTv,
      TextView cacheSizeTv, LinearLayout cacheView, TextView collectTv, TextView complainTv,
      ImageView headIv, ImageView intoIv, SmartRefreshLayout mSmartRefreshLayout,
      TextView nameTv, TextView privacyPolicyTv, ImageView qrcodeIv, TextView schoolTv,
      TextView tribeTv, LinearLayout updateView, RelativeLayout userInfoView, TextView verNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTv = aboutTv;
    this.accountSecurityTv = accountSecurityTv;
    this.activityTv = activityTv;
    this.applyTv = applyTv;
    this.cacheSizeTv = cacheSizeTv;
    this.cacheView = cacheView;
    this.collectTv = collectTv;
    this.complainTv = complainTv;
    this.headIv = headIv;
    this.intoIv = intoIv;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.nameTv = nameTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.qrcodeIv = qrcodeIv;
    this.schoolTv = schoolTv;
    this.tribeTv = tribeTv;
    this.updateView = updateView;
    this.userInfoView = userInfoView;
    this.verNameTv = verNameTv;
  }

  /**
   * Abstract, so the concrete binding decides which views the model updates and when it schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. attachToRoot true
   * adds the layout to root, and false uses root only for layout parameters.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_mine through inflateInternal. The result is typed as FragMineBinding because
    // that layout yields this binding type.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_mine, using the default component.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the frag_mine layout id so the base bind method builds the matching binding for the
    // view.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
