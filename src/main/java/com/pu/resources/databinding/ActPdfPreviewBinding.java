/*
 * Declares the typed view access and the factory methods for the PDF preview layout; the
 * implementing class fills the fields from the inflated tree and decides what setting the view
 * model does. Each inflate or bind without a component passes DataBindingUtil's default component
 * to the overload that takes one, and those overloads all resolve R.layout.act_pdf_preview.
 */
package com.pu.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;

import pu.school.xu.pdfviewer.PDFView;

/**
 * Binding for the act_pdf_preview layout. It exposes the PDF view under the included toolbar and holds a ToolbarViewModel.
 */
public abstract class ActPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView mPDFView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The implementing class calls this with the PDF view it found in the layout; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ActPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView mPDFView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPDFView = mPDFView;
  }

  /**
   * getViewModel returns only what an implementation has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPdfPreviewBinding>inflateInternal(inflater, R.layout.act_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPdfPreviewBinding>inflateInternal(inflater, R.layout.act_pdf_preview, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated act_pdf_preview layout.
   */
  public static ActPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPdfPreviewBinding)bind(component, view, R.layout.act_pdf_preview);
  }
}
