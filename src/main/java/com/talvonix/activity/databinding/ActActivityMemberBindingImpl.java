/*
 * Binds a layout whose root LinearLayout holds an included toolbar, a SmartRefreshLayout and a
 * RecyclerView, and feeds its one variable, a ToolbarViewModel, to the toolbar's own binding.
 * setViewModel stores the model and sets a dirty bit. The scheduled executeBindings takes and
 * clears the bits under the lock, passes the model on when either bit is set, then runs the
 * toolbar's pending bindings.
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

public class ActActivityMemberBindingImpl extends ActActivityMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include sits in the root (slot 0) and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {com.pu.resources.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.pu.resources.databinding.LayoutToolbarBinding mboundView01;

  public ActActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots from the include table and id map above: 0 root, 1 toolbar
    // binding, 2 refresh layout, 3 recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 observed local fields are why onFieldChange always returns false; the casts must match
    // the slot numbers in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView01 = (com.pu.resources.databinding.LayoutToolbarBinding) bindings[1];
    // As a contained binding, the toolbar routes its rebind requests through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have run by now, so invalidateAll swaps the all-ones start value for 0x2
    // and the first pass pushes the current model to the toolbar, even a null one.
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
    // Only BR.viewModel is accepted; BR.toolbarViewModel or any other id returns false without a
    // change, and a value of another type fails the cast.
    if (BR.viewModel == variableId) {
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
      // Taking and clearing the flags under the lock means a setViewModel during this pass sets a
      // new bit for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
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
