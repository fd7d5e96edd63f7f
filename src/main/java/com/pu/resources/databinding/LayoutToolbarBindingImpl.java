/*
 * Binds a toolbar layout, made of five named views plus one unnamed view, to a ToolbarViewModel
 * that has twelve observable fields and three click commands. Setting the model or changing any
 * observable sets a bit in a shared dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask, re-reads only the fields whose bits are set, moves the listeners onto them
 * and pushes the values into the views. Bits 0 to 11 belong to the observables in the order of the
 * flag mapping at the end, bit 12 to the model itself and bit 13 to a full invalidation. Every
 * read and write of the mask is synchronized on the binding.
 */
package com.pu.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pu.resources.BR;
import com.pu.resources.ToolbarViewModel;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * With both tables null, mapBindings finds the views only through their binding tags, not
     * through included layouts or an id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Holds one bit per tracked value, laid out in the flag mapping below. It starts as -1 (all 64
     * bits set), so hasPendingBindings reports true until the constructor's invalidateAll narrows
     * it to 0x2000. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The 6 is the number of view slots that mapBindings fills, indexes 0 to 5, which the private
     * constructor then casts to their view types.
     */
    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed up is the count of observable slots. It must match the onFieldChange cases 0
     * to 11 and the slot ids used with updateRegistration in executeBindings. Slot 0 holds the
     * Toolbar root, 1 imgBack, 2 txvTitle, 3 rightTv, 4 rightIv and 5 the view kept in
     * mboundView5.
     */
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Once mapBindings has found the views by their tags, the tags are cleared so the views no
        // longer carry binding markers.
        this.imgBack.setTag(null);
        this.mToolbar.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rightIv.setTag(null);
        this.rightTv.setTag(null);
        this.txvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views get default values even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next pass are merged into one bind.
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelBackIcon((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleTextSize((ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelRightTextSize((ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightTextColor((ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelBgColor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelLineVisibleObservable((ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelTitleTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, sets bit 0 (0x1) and returns true so that a
     * rebind is scheduled. Any other fieldId returns false and leaves the mask unchanged. The
     * eleven handlers below follow the same pattern, each with its own bit from 0x2 up to 0x800.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackIcon(ObservableInt ToolbarViewModelBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleTextSize(ObservableInt ToolbarViewModelTitleTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextSize(ObservableInt ToolbarViewModelRightTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(ObservableInt ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextColor(ObservableInt ToolbarViewModelRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBgColor(ObservableInt ToolbarViewModelBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLineVisibleObservable(ObservableInt ToolbarViewModelLineVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleTextColor(ObservableInt ToolbarViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written sets a fresh bit and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass works against a single model
        // reference.
        com.pu.resources.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // Every value starts as 0 or null and stays that way when the model or its observable is
        // null. A 0 reaching setVisibility means View.VISIBLE, and a null reaching setText shows
        // empty text.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBackIconGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelBackIcon = null;
        pu.school.xu.binding.command.BindingCommand toolbarViewModelRightTextOnClickCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextSizeGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextSizeGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelTitleTextSize = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        pu.school.xu.binding.command.BindingCommand toolbarViewModelRightIconOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBgColorGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLineVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelBgColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextColorGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelLineVisibleObservable = null;
        pu.school.xu.binding.command.BindingCommand toolbarViewModelBackOnClickCommand = null;
        androidx.databinding.ObservableInt toolbarViewModelTitleTextColor = null;

        // The three click commands are plain fields with no listener. They are read only when the
        // model was replaced (0x1000) or everything was invalidated (0x2000), never on an
        // observable change.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextOnClick
                    toolbarViewModelRightTextOnClickCommand = toolbarViewModel.rightTextOnClick;
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClickCommand = toolbarViewModel.backOnClick;
                    // read toolbarViewModel.rightIconOnClick
                    toolbarViewModelRightIconOnClickCommand = toolbarViewModel.rightIconOnClick;
                }
        }
        // Example: a change to rightIconVisibleObservable makes onFieldChange set 0x1. Because
        // 0x3001 & 0x1 is nonzero, this block and the rightIv visibility write below run, while
        // the other eleven field blocks are skipped.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
            // Points slot 0's listener at the current observable and unhooks any earlier one. With
            // a null observable, the slot is left without a listener.
            updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                // A null model or a null field leaves the value at 0.
                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backIcon
                    toolbarViewModelBackIcon = toolbarViewModel.backIcon;
                }
            updateRegistration(1, toolbarViewModelBackIcon);


                if (toolbarViewModelBackIcon != null) {
                    // read toolbarViewModel.backIcon.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBackIconGet = toolbarViewModelBackIcon.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
            updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleTextSize
                    toolbarViewModelTitleTextSize = toolbarViewModel.titleTextSize;
                }
            updateRegistration(3, toolbarViewModelTitleTextSize);


                if (toolbarViewModelTitleTextSize != null) {
                    // read toolbarViewModel.titleTextSize.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextSizeGet = toolbarViewModelTitleTextSize.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextSize
                    toolbarViewModelRightTextSize = toolbarViewModel.rightTextSize;
                }
            updateRegistration(4, toolbarViewModelRightTextSize);


                if (toolbarViewModelRightTextSize != null) {
                    // read toolbarViewModel.rightTextSize.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextSizeGet = toolbarViewModelRightTextSize.get();
                }
        }
        // For the String fields, a null model, a null field or null content all leave null here.
        if ((dirtyFlags & 0x3020L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
            updateRegistration(5, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
            updateRegistration(6, toolbarViewModelRightIcon);


                if (toolbarViewModelRightIcon != null) {
                    // read toolbarViewModel.rightIcon.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
            updateRegistration(7, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextColor
                    toolbarViewModelRightTextColor = toolbarViewModel.rightTextColor;
                }
            updateRegistration(8, toolbarViewModelRightTextColor);


                if (toolbarViewModelRightTextColor != null) {
                    // read toolbarViewModel.rightTextColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextColorGet = toolbarViewModelRightTextColor.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.bgColor
                    toolbarViewModelBgColor = toolbarViewModel.bgColor;
                }
            updateRegistration(9, toolbarViewModelBgColor);


                if (toolbarViewModelBgColor != null) {
                    // read toolbarViewModel.bgColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBgColorGet = toolbarViewModelBgColor.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.lineVisibleObservable
                    toolbarViewModelLineVisibleObservable = toolbarViewModel.lineVisibleObservable;
                }
            updateRegistration(10, toolbarViewModelLineVisibleObservable);


                if (toolbarViewModelLineVisibleObservable != null) {
                    // read toolbarViewModel.lineVisibleObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLineVisibleObservableGet = toolbarViewModelLineVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleTextColor
                    toolbarViewModelTitleTextColor = toolbarViewModel.titleTextColor;
                }
            updateRegistration(11, toolbarViewModelTitleTextColor);


                if (toolbarViewModelTitleTextColor != null) {
                    // read toolbarViewModel.titleTextColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextColorGet = toolbarViewModelTitleTextColor.get();
                }
        }
        // Writing starts only after all reads are done. Each write tests the same mask as its read
        // block, so a view is touched only when its value was re-read. Example: a change to
        // bgColor alone sets 0x200, and of all the writes only setBackgroundColor on mToolbar
        // runs.
        if ((dirtyFlags & 0x3002L) != 0) {

            pu.school.xu.binding.viewadapter.image.ViewAdapter.setImageLoadRes(this.imgBack, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBackIconGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // All three views get their commands in the same pass; with a null model, each of them
            // is given null.
            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, toolbarViewModelBackOnClickCommand, false);
            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightIv, toolbarViewModelRightIconOnClickCommand, false);
            pu.school.xu.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightTv, toolbarViewModelRightTextOnClickCommand, false);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            pu.school.xu.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mToolbar, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelBgColorGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The int is handed straight to setVisibility, so lineVisibleObservable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLineVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.rightIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            pu.school.xu.binding.viewadapter.image.ViewAdapter.setImageLoadRes(this.rightIv, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.rightTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Goes through the library's TextView adapter; updates to rightText arrive here
            // through bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextGet);
        }
        // Each remaining write runs when its own field bit, 0x1000 or 0x2000 is set.
        if ((dirtyFlags & 0x3100L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.requestFocusCommand(this.rightTv, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextColorGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.rightTv, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextSizeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.txvTitle, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.requestFocusCommand(this.txvTitle, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            pu.school.xu.binding.viewadapter.textview.ViewAdapter.addTextChangedListener(this.txvTitle, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleTextSizeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.backIcon
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.titleTextSize
        flag 4 (0x10L): toolbarViewModel.rightTextSize
        flag 5 (0x20L): toolbarViewModel.titleText
        flag 6 (0x40L): toolbarViewModel.rightIcon
        flag 7 (0x80L): toolbarViewModel.rightText
        flag 8 (0x100L): toolbarViewModel.rightTextColor
        flag 9 (0x200L): toolbarViewModel.bgColor
        flag 10 (0x400L): toolbarViewModel.lineVisibleObservable
        flag 11 (0x800L): toolbarViewModel.titleTextColor
        flag 12 (0x1000L): toolbarViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
