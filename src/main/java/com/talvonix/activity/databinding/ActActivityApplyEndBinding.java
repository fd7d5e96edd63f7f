/*
 * Gives typed access to the views of the act_activity_apply_end layout and keeps the toolbar view
 * model they are bound to. The inflate methods build the view tree and the binding together, and
 * bind attaches a binding to a tree that already exists. A concrete subclass fills the view fields
 * through the protected constructor and implements setViewModel.
 */
package com.talvonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.widget.NumberEditText;
import com.pu.resources.widget.UploadImgView;

@SuppressWarnings("unchecked")
public abstract class ActActivityApplyEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView feeTxt;

  @NonNull
  public final UploadImgView mUploadImgView;

  @NonNull
  public final NumberEditText numEt;

  @NonNull
  public final TextView rangTv;

  @NonNull
  public final EditText summaryEt;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, so a reordering here has to be matched
   * there.
   */
  protected ActActivityApplyEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, TextView feeTxt, UploadImgView mUploadImgView, NumberEditText numEt,
      TextView rangTv, EditText summaryEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.feeTxt = feeTxt;
    this.mUploadImgView = mUploadImgView;
    this.numEt = numEt;
    this.rangTv = rangTv;
    this.summaryEt = summaryEt;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActActivityApplyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityApplyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view;
    // when root is null, the root view gets none.
    return ViewDataBinding.<ActActivityApplyEndBinding>inflateInternal(inflater, R.layout.act_activity_apply_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActActivityApplyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActivityApplyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActActivityApplyEndBinding>inflateInternal(inflater, R.layout.act_activity_apply_end, null, false, component);
  }

  public static ActActivityApplyEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActivityApplyEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks the binding up by this layout id, and the result is cast to this
    // type.
    return (ActActivityApplyEndBinding)bind(component, view, R.layout.act_activity_apply_end);
  }
}
