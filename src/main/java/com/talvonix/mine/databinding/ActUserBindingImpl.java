/*
 * Supplies the concrete binding for the act_user layout. It locates every view once, then keeps
 * the toolbar's back command and title text in step with the ToolbarViewModel. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and touches only the views the set bits cover. The title's
 * ObservableField is registered as local field 0. Its change events arrive in onFieldChange, which
 * marks flag 0x1 so the next pass re-reads the text.
 */
package com.talvonix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;

@SuppressWarnings("unchecked")
public class ActUserBindingImpl extends ActUserBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 to 31. Slots 0 to 2 (the root, imgBack and txvTitle)
        // are absent, so mapBindings must find them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.headIv, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.nickNameTv, 7);
        sViewsWithIds.put(R.id.nickNameLine, 8);
        sViewsWithIds.put(R.id.realName, 9);
        sViewsWithIds.put(R.id.realNameTv, 10);
        sViewsWithIds.put(R.id.realNameLine, 11);
        sViewsWithIds.put(R.id.sex, 12);
        sViewsWithIds.put(R.id.sexTv, 13);
        sViewsWithIds.put(R.id.studentNum, 14);
        sViewsWithIds.put(R.id.studentNumTv, 15);
        sViewsWithIds.put(R.id.studentNumLine, 16);
        sViewsWithIds.put(R.id.politicsStatus, 17);
        sViewsWithIds.put(R.id.politicsStatusTv, 18);
        sViewsWithIds.put(R.id.politicsStatusLine, 19);
        sViewsWithIds.put(R.id.year, 20);
        sViewsWithIds.put(R.id.yearTv, 21);
        sViewsWithIds.put(R.id.yearLine, 22);
        sViewsWithIds.put(R.id.grade, 23);
        sViewsWithIds.put(R.id.gradeTv, 24);
        sViewsWithIds.put(R.id.gradeLine, 25);
        sViewsWithIds.put(R.id.major, 26);
        sViewsWithIds.put(R.id.majorTv, 27);
        sViewsWithIds.put(R.id.majorLine, 28);
        sViewsWithIds.put(R.id.enrollmentYear, 29);
        sViewsWithIds.put(R.id.enrollmentYearTv, 30);
        sViewsWithIds.put(R.id.submitTv, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Asks mapBindings for 32 slots, indices 0 to 31, matching the highest slot in sViewsWithIds.
     */
    public ActUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type and passes it at the matching constructor position, for
     * example slot 1 to imgBack and slot 2 to txvTitle. The count 1 reserves one observable
     * registration for viewModel.titleText.
     */
    private ActUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (pu.school.xu.widget.iv.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that located these views so they don't stay on the widgets.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvTitle.setTag(null);
        // setRootTag links the root to this binding before invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x4 stands for everything, and every mask in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even only the title flag 0x1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false without side effects. A
        // value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the flag is raised. When the rebind runs, it then reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, registered as titleText in executeBindings. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a fieldId equal to BR._all marks flag 0x1 and reports a change. Any other fieldId
        // returns false and leaves the flags unchanged.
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
        // Reads and clears the flags under the lock in one step. A change that lands during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x7 covers all three flags, so a new title value, a new model or a full invalidate each
        // re-reads the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClickCommand = viewModel.backOnClick;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Keeps slot 0 pointed at the current titleText field. When the model or its field
                // is null, the registration is dropped and the title gets null.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Mask 0x6 leaves out the title flag. If only the title changed (dirty 0x1), then 0x1 &
        // 0x6 is 0 and the click command is not re-applied, while 0x1 & 0x7 still updates
        // txvTitle.
        if ((dirtyFlags & 0x6L) != 0) {

            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the title string, null when there is no model or field, to the text view
            // adapter for txvTitle.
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
