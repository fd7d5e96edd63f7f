/*
 * Drives the notice-posting screen from a ToolbarViewModel. The constructor resolves 13 view slots
 * and fills the parent's fields. setViewModel and titleText changes record what is stale in
 * mDirtyFlags and request a rebind. executeBindings reads only the stale parts of the model and
 * writes them to the back button and the title text. The other ten views (text fields, dashed
 * lines, upload view) are not touched by binding.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

public class ActAddNoticeBindingImpl extends ActAddNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten listed ids fill slots 3 to 12. Slots 0 to 2 hold the root, imgBack and txvTitle,
        // which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.LinearLayout rootLayout;

    public ActAddNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActAddNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field may be watched. The casts must match ActAddNoticeBinding's
        // constructor order: for example, slot 6 becomes mDashedLine and slot 10 becomes
        // mDashedLine2.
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
        // These three views were found through binding tags; the tags are cleared once the views
        // are held in fields.
        this.imgBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvTitle.setTag(null);
        setRootTag(root);
        // The first bind runs with flag 0x4, which covers every update path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other bits, because 0x4 on its own
                // already selects every block in executeBindings.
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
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
            // 0x2 marks the whole model as stale, so the title and the back command are both read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that titleText was registered under in executeBindings.
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only BR._all, as sent by ObservableField, marks the title dirty. Returning true lets the
        // base class request the rebind.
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
        // The flags are copied and cleared together, so a change arriving mid-bind is left for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Moving the registration to the current field stops the previous model's title
                // from causing rebinds here. A null field removes the watch.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            // This inner test skips re-reading backOnClick when only the title changed (bits 0x1):
            // 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the title's String value, or null when the model or the field is
            // null.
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
