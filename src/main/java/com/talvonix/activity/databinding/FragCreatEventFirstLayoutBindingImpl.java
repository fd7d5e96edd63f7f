/*
 * Concrete binding for frag_creat_event_first_layout. On construction it walks the inflated tree
 * once and fills a 25-slot array: slot 0 is the root ScrollView and slots 1 to 24 are the views
 * listed in sViewsWithIds. It then hands those slots to the superclass constructor. No view value
 * depends on a variable, so the dirty-flag cycle only sets and clears a flag: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. The viewModel variable is stored
 * without marking anything dirty, and no observable field is watched.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

public class FragCreatEventFirstLayoutBindingImpl extends FragCreatEventFirstLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; mapBindings stores each visited
        // view at that index. For example, R.id.title maps to slot 2, and the constructor passes
        // bindings[2] as the title argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_event_logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edit_event_name, 3);
        sViewsWithIds.put(R.id.txt_event_name_char_count, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.edit_event_intro, 6);
        sViewsWithIds.put(R.id.txt_event_intro_char_count, 7);
        sViewsWithIds.put(R.id.activityClassificationView, 8);
        sViewsWithIds.put(R.id.activityClassification, 9);
        sViewsWithIds.put(R.id.activityClassificationTv, 10);
        sViewsWithIds.put(R.id.activityTagsView, 11);
        sViewsWithIds.put(R.id.activityTags, 12);
        sViewsWithIds.put(R.id.activityTagsTv, 13);
        sViewsWithIds.put(R.id.belongToTribeView, 14);
        sViewsWithIds.put(R.id.belongToTribe, 15);
        sViewsWithIds.put(R.id.belongToTribeTv, 16);
        sViewsWithIds.put(R.id.activityLevelTypeView, 17);
        sViewsWithIds.put(R.id.activityLevel, 18);
        sViewsWithIds.put(R.id.activityLevelTypeTv, 19);
        sViewsWithIds.put(R.id.text_event_contact, 20);
        sViewsWithIds.put(R.id.edit_event_contact, 21);
        sViewsWithIds.put(R.id.contact_phone, 22);
        sViewsWithIds.put(R.id.edit_event_contact_phone, 23);
        sViewsWithIds.put(R.id.btnDone, 24);
    }
    /**
     * Bit set of pending work, guarded by this. It starts with every bit set, and invalidateAll
     * replaces it with 0x2 during construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragCreatEventFirstLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 views with ids, so every index in sViewsWithIds falls inside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragCreatEventFirstLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[9] holds the
        // view with R.id.activityClassification and goes first, while bindings[1], the ImageView,
        // comes twentieth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag was only needed while mapBindings ran, so it is cleared once slot 0 is
        // read.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later on the UI thread rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value of another type throws
        // ClassCastException, null passes the cast and clears the field, and any other id returns
        // false without a change.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Plain assignment with no dirty flag and no change notification, so this call refreshes
        // no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; with a local field count
        // of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view value is computed
            // here. After it runs, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
