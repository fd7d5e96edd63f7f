/*
 * Declares the binding for the frag_score layout: it exposes that layout's web view and holds a
 * bindable view-model slot, and offers static ways to inflate or bind it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.frag_score. The overloads without a
 * component argument pass DataBindingUtil's default component. The bind overloads cast the binding
 * that the library resolves for an existing view of the same layout. Subclasses decide what
 * storing a view model does by implementing setViewModel.
 */
package com.talvonix.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.score.R;
import com.pu.resources.widget.PUX5WebView;

import pu.school.xu.base.BaseViewModel;

public abstract class FragScoreBinding extends ViewDataBinding {
  @NonNull
  public final PUX5WebView webView;

  /**
   * Written only by the subclass's setViewModel; getViewModel just reads it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PUX5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable for compatibility reasons only. Use the variant with a
   * DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragScoreBinding>inflateInternal(inflater, R.layout.frag_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable for compatibility reasons only. Use the variant with a
   * DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, leaving the
    // caller to add it to a container.
    return ViewDataBinding.<FragScoreBinding>inflateInternal(inflater, R.layout.frag_score, null, false, component);
  }

  public static FragScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable for compatibility reasons only. Use the variant with a
   * DataBindingComponent argument.
   */
  @Deprecated
  public static FragScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from frag_score; the library chooses the
    // binding class from that layout id.
    return (FragScoreBinding)bind(component, view, R.layout.frag_score);
  }
}
