/*
 * Implements the manage-screen binding around a root LinearLayout that includes the shared toolbar
 * layout. mapBindings fills four slots: the root, the toolbar's binding, the tab layout and the
 * view pager. The toolbar binding is held as a contained binding, and invalidation, pending checks
 * and lifecycle owner changes are forwarded to it. Each executeBindings pass hands the current
 * ToolbarViewModel to the toolbar when the view model was set or everything was invalidated.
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

public class ActActivityManageBindingImpl extends ActActivityManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all. setIncludes says that under the root view at slot 0, the layout_toolbar
    // include goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {com.pu.resources.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSlidingTabLayout, 2);
    sViewsWithIds.put(R.id.mViewPager, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

  public ActActivityManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActActivityManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (com.pu.resources.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // The child can hold pending work of its own even when this binding's flags are 0, so both are
    // checked.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.pu.resources.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets flag 0x1 and requests a rebind, so the new value reaches the toolbar on the next
   * executeBindings. notifyPropertyChanged tells observers of this binding that viewModel changed.
   */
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
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setViewModel call during this pass
    // sets a fresh bit for the next pass. Mask 0x3 covers both flags: after construction the flags
    // are 0x2, and after setViewModel they include 0x1. Either way the toolbar receives the
    // current view model, which may be null.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pu.resources.ToolbarViewModel viewModel = mViewModel;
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
