/*
 * Concrete binding for act_add_tribe_notice that keeps the toolbar title and back button in step
 * with a ToolbarViewModel. The constructor maps the inflated tree into a 13-slot array, hands the
 * views to the base class and marks everything dirty. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings reads and clears those bits to decide
 * which views to update. The title ObservableField is the only observable it tracks, registered as
 * local field 0.
 */
package com.talvonix.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;

import pu.school.xu.binding.viewadapter.view.ViewAdapter;

public class ActAddTribeNoticeBindingImpl extends ActAddTribeNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here; the constructor reads them as the root, imgBack and
        // txvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.submitTv, 4);
        sViewsWithIds.put(R.id.t1, 5);
        sViewsWithIds.put(R.id.mDashedLine, 6);
        sViewsWithIds.put(R.id.titleEt, 7);
        sViewsWithIds.put(R.id.titleNumTv, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.mDashedLine2, 10);
        sViewsWithIds.put(R.id.descEt, 11);
        sViewsWithIds.put(R.id.mUploadImgView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAddTribeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActAddTribeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observables, matching local field 0 used for
        // viewModel.titleText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (pu.school.xu.widget.DashedLine) bindings[6]
            , (pu.school.xu.widget.DashedLine) bindings[10]
            , (com.pu.resources.widget.UploadImgView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared after lookup; setRootTag then ties the root view to
        // this binding.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvTitle.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass sets the title and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-refresh bit; the 0x7 and 0x6 masks in executeBindings both
                // include it, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the title read (mask 0x7) and the back-click binding (mask
            // 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-object notification, which ObservableField sends on set, marks bit 0x1;
        // other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClickAndroidViewModelDefaultViewFactoryGetInstanceApplicationakaSrcMainJavaComPuResourcesToolbarViewModelBackOnClick = null;
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Registers the current titleText as local field 0 so its changes reach
                // onFieldChange; when the model or field is null, the previous registration is
                // dropped.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Example: a titleText change alone gives flags 0x1; 0x1 & 0x6 is 0, so the click command
        // is not reassigned, while 0x1 & 0x7 still refreshes the text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClickAndroidViewModelDefaultViewFactoryGetInstanceApplicationakaSrcMainJavaComPuResourcesToolbarViewModelBackOnClick = viewModel.backOnClick;
                }


                // read ViewAdapter.onClickCommand(imgBack, viewModelBackOnClickAndroidViewModelDefaultViewFactoryGetInstanceApplicationakaSrcMainJavaComPuResourcesToolbarViewModelBackOnClick, false)
                ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClickAndroidViewModelDefaultViewFactoryGetInstanceApplicationakaSrcMainJavaComPuResourcesToolbarViewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves viewModelTitleTextGet null, which is still passed to the
            // adapter.
            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.txvTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
