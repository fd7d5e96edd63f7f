/*
 * Connects the comment-screen layout to a ToolbarViewModel. The constructor finds the views and
 * stores them in slots. Calling setViewModel, or changing the model's titleText, raises bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, hands
 * backOnClick to imgBack and puts the title text on txvTitle. The other views are only exposed as
 * fields.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

public class ActAddCommentBindingImpl extends ActAddCommentBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the bindings array. Slots 0 to 2 (the root, imgBack and
        // txvTitle) are not listed here; mapBindings finds them through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.submitTv, 4);
        sViewsWithIds.put(R.id.coverIv, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.mDashedLine, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.descEt, 9);
        sViewsWithIds.put(R.id.mUploadImgView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch: titleText, under local id 0. The
        // casts must follow the parent constructor's parameter order, or a view lands in the wrong
        // field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (pu.school.xu.widget.DashedLine) bindings[7]
            , (com.pu.resources.widget.UploadImgView) bindings[10]
            , (com.pu.resources.widget.ratingbar.BaseRatingBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvTitle.setTag(null);
        setRootTag(root);
        // Asks for a first full bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the next executeBindings rewrites
                // both views.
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

    @Override
    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside both masks, so a new model re-reads both title and back
            // command. A null model sends null to both views.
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
        // ObservableField reports changes under BR._all. Returning true makes the base class
        // schedule the rebind; any other id returns false and nothing happens.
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
        // Reading and zeroing happen under the setters' lock, so a change that arrives during
        // binding leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // Worked case: a titleText change alone gives 0x1. 0x1 & 0x7 is non-zero, so the title is
        // re-read. 0x1 & 0x6 is zero, so imgBack keeps its last command.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Moves the watch to the current titleText. With a null model the field is null
                // and the watch is dropped, so the old model's title no longer triggers rebinds.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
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
