/*
 * Binds the about screen's layout to a ToolbarViewModel: the title TextView follows the view
 * model's observable titleText and the back ImageView runs its backOnClick command. Changes are
 * recorded as bits in mDirtyFlags (0x1 title value changed, 0x2 view model replaced, 0x4 full
 * refresh), and executeBindings reads and clears them to push only the affected values onto the
 * views. updateRegistration keeps a listener on the current titleText so its changes return
 * through onFieldChange.
 */
package com.talvonix.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.BR;
import com.talvonix.mine.R;

public class ActAboutBindingImpl extends ActAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are the root, back
        // image and title found by their binding tags, so these start at 3 and the array size 12
        // passed below must cover slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.t1, 5);
        sViewsWithIds.put(R.id.verNameTv, 6);
        sViewsWithIds.put(R.id.descTv, 7);
        sViewsWithIds.put(R.id.t3, 8);
        sViewsWithIds.put(R.id.copyrightTv, 9);
        sViewsWithIds.put(R.id.t4, 10);
        sViewsWithIds.put(R.id.t5, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (only titleText), and the casts must follow
        // the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags mapBindings used to locate these views.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a full refresh rebinds both the
            // title and the back click.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pu.resources.ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting a view model refreshes both the back command (mask 0x6) and the title (mask
            // 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText
            , int fieldId) {
        // Only a BR._all notice, which ObservableField.set sends, marks the title dirty; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so a change made during binding sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        pu.school.xu.binding.command.BindingCommand viewModelBackOnClick = null;
        com.pu.resources.ToolbarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Registering even when the value is null drops the listener from a replaced view
                // model's title.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
        }
        // A title change alone falls outside this mask (0x1 & 0x6 is 0), so the click command is
        // not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.txvTitle, viewModelTitleTextGet);
        }
    }
}
