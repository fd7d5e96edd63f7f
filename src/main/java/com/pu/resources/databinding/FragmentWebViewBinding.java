/*
 * Declares the typed view access and the factory methods for the web page fragment's layout: its
 * back and more icons, title text, progress bar and the PUX5WebView. The implementing class hands
 * these views to the constructor in a fixed order. The overloads without a component pass
 * DataBindingUtil's default component to those that take one, and all of them target
 * R.layout.fragment_web_view.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;
import com.pu.resources.widget.PUX5WebView;

import pu.school.xu.base.BaseViewModel;

/**
 * Binding for the fragment_web_view layout. It exposes the title bar views, the progress bar and the web view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final PUX5WebView webView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The two ImageView parameters share a type, so only their position tells the back icon from the
   * more icon.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackIv,
      ImageView moreIv,
      ProgressBar progressbar,
      TextView titleTv,
      PUX5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackIv = imgBackIv;
    this.moreIv = moreIv;
    this.progressbar = progressbar;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  /**
   * getViewModel returns only what an implementation has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root right away; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  /**
   * Meant for a view that is the root of a fragment_web_view layout.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
