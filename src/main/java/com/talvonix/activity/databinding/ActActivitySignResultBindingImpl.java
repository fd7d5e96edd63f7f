/*
 * Binds act_activity_sign_result: the root LinearLayout holds an included toolbar and thirteen
 * views with ids, which mapBindings places in fixed slots for the parent's fields. The only
 * variable is a ToolbarViewModel, which reaches the screen solely through the toolbar binding; the
 * sign-in and sign-out text views get no values here. Dirty bits from setViewModel and
 * invalidateAll make executeBindings forward the model and then run the toolbar's own pending
 * bindings.
 */
package com.talvonix.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

public class ActActivitySignResultBindingImpl extends ActActivitySignResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include sits in the root (slot 0) and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {com.pu.resources.R.layout.layout_toolbar});
    // Slots 2 to 14 follow the layout order: cover, title, five sign-in views, the signOutView
    // container, then five sign-out views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverIv, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.signInTitleTv, 4);
    sViewsWithIds.put(R.id.signInDayTv, 5);
    sViewsWithIds.put(R.id.signInTimeTv, 6);
    sViewsWithIds.put(R.id.signInLocationTv, 7);
    sViewsWithIds.put(R.id.signInRemarkTv, 8);
    sViewsWithIds.put(R.id.signOutView, 9);
    sViewsWithIds.put(R.id.signOutTitleTv, 10);
    sViewsWithIds.put(R.id.signOutDayTv, 11);
    sViewsWithIds.put(R.id.signOutTimeTv, 12);
    sViewsWithIds.put(R.id.signOutLocationTv, 13);
    sViewsWithIds.put(R.id.signOutRemarkTv, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

  public ActActivitySignResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 15 covers slot 0 for the root, slot 1 for the toolbar and slots 2 to 14 above;
    // every index used below must stay under it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActActivitySignResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, so the slots jump: signInDayTv is
    // slot 5 but the second argument, and titleTv is slot 3 but the last. A layout element of
    // another type makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding looks it
    // up.
    setRootTag(root);
    // The initializer's all-ones flags become 0x2 here, so the first pass always hands the model
    // to the toolbar, null if unset.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Ids other than BR.viewModel, including BR.toolbarViewModel, return false and change
      // nothing.
      setViewModel((com.pu.resources.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar binding shares this lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock lets a model set mid-pass raise a fresh bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.pu.resources.ToolbarViewModel viewModel = mViewModel;
    // The toolbar layout shows the model's title and back click.
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView01.setToolbarViewModel(viewModel);
    }
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
