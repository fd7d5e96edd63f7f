/*
 * Binds the activity detail layout's views to typed fields. It walks the view tree once, at
 * construction. The static table gives each view ID a slot in a bindings array, the public
 * constructor has mapBindings fill an 84-slot array, and the private constructor casts each slot
 * and passes it to the parent class. Slot 0 is the root SmartRefreshLayout, which the table leaves
 * out. One dirty-flag long, guarded by synchronizing on this, tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. The view model is stored, but no
 * binding step reads it.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

public class ActActivityDetail1BindingImpl extends ActActivityDetail1Binding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves every view through
     * sViewsWithIds or the root alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are slot indexes 1 to 83 in the bindings array.
        // Index 0 is never used here because mapBindings stores the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the slot the private constructor casts for that view. For example,
        // actionBtn maps to 83, and bindings[83] is cast to TextView as the first view argument.
        // Changing one side alone would pass the wrong view to the parent or throw
        // ClassCastException.
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.mToolbar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.toolbarTitleTv, 4);
        sViewsWithIds.put(R.id.shareIv, 5);
        sViewsWithIds.put(R.id.mScrollerLayout, 6);
        sViewsWithIds.put(R.id.coverIv, 7);
        sViewsWithIds.put(R.id.statusTv, 8);
        sViewsWithIds.put(R.id.titleTv, 9);
        sViewsWithIds.put(R.id.categoryTv, 10);
        sViewsWithIds.put(R.id.vv, 11);
        sViewsWithIds.put(R.id.creditHourTv, 12);
        sViewsWithIds.put(R.id.silverBeanTv, 13);
        sViewsWithIds.put(R.id.timeTipView, 14);
        sViewsWithIds.put(R.id.timeTipTv, 15);
        sViewsWithIds.put(R.id.dayTv, 16);
        sViewsWithIds.put(R.id.hourTv, 17);
        sViewsWithIds.put(R.id.minuteTv, 18);
        sViewsWithIds.put(R.id.secondTv, 19);
        sViewsWithIds.put(R.id.joinPersonNumTv, 20);
        sViewsWithIds.put(R.id.appliedTv, 21);
        sViewsWithIds.put(R.id.signInNumTv, 22);
        sViewsWithIds.put(R.id.signOutNumTv, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.verticalGuideline, 25);
        sViewsWithIds.put(R.id.applyDataView, 26);
        sViewsWithIds.put(R.id.applyTitleTv, 27);
        sViewsWithIds.put(R.id.applyStartTimeTv, 28);
        sViewsWithIds.put(R.id.applyStartDateTv, 29);
        sViewsWithIds.put(R.id.applyLine, 30);
        sViewsWithIds.put(R.id.applyEndTimeTv, 31);
        sViewsWithIds.put(R.id.applyEndDateTv, 32);
        sViewsWithIds.put(R.id.activityDataView, 33);
        sViewsWithIds.put(R.id.activityTimeTitleTv, 34);
        sViewsWithIds.put(R.id.activityStartTimeTv, 35);
        sViewsWithIds.put(R.id.activityStartDateTv, 36);
        sViewsWithIds.put(R.id.activityLine, 37);
        sViewsWithIds.put(R.id.activityEndTimeTv, 38);
        sViewsWithIds.put(R.id.activityEndDateTv, 39);
        sViewsWithIds.put(R.id.line2, 40);
        sViewsWithIds.put(R.id.locationIv, 41);
        sViewsWithIds.put(R.id.locationTv, 42);
        sViewsWithIds.put(R.id.noticeTv, 43);
        sViewsWithIds.put(R.id.stickyView, 44);
        sViewsWithIds.put(R.id.scheduleView, 45);
        sViewsWithIds.put(R.id.activityTipTv, 46);
        sViewsWithIds.put(R.id.clockingResultTv, 47);
        sViewsWithIds.put(R.id.isJoinTv, 48);
        sViewsWithIds.put(R.id.isJoinIv, 49);
        sViewsWithIds.put(R.id.isJoinLine, 50);
        sViewsWithIds.put(R.id.isSignInTv, 51);
        sViewsWithIds.put(R.id.isSignInIv, 52);
        sViewsWithIds.put(R.id.isSignInLine, 53);
        sViewsWithIds.put(R.id.isSignOutTv, 54);
        sViewsWithIds.put(R.id.isSignOutIv, 55);
        sViewsWithIds.put(R.id.isSignOutLine, 56);
        sViewsWithIds.put(R.id.isFinishTv, 57);
        sViewsWithIds.put(R.id.isFinishIv, 58);
        sViewsWithIds.put(R.id.detailView, 59);
        sViewsWithIds.put(R.id.memberTitleTv, 60);
        sViewsWithIds.put(R.id.memberRv, 61);
        sViewsWithIds.put(R.id.activityDescTitle, 62);
        sViewsWithIds.put(R.id.activityDescTv, 63);
        sViewsWithIds.put(R.id.activityTagTitle, 64);
        sViewsWithIds.put(R.id.activityTagTv, 65);
        sViewsWithIds.put(R.id.signInTitle, 66);
        sViewsWithIds.put(R.id.joinType, 67);
        sViewsWithIds.put(R.id.joinTypeTv, 68);
        sViewsWithIds.put(R.id.signInType, 69);
        sViewsWithIds.put(R.id.signInTypeTv, 70);
        sViewsWithIds.put(R.id.gpsLocationTv, 71);
        sViewsWithIds.put(R.id.signOutType, 72);
        sViewsWithIds.put(R.id.signOutTypeTv, 73);
        sViewsWithIds.put(R.id.participantObject, 74);
        sViewsWithIds.put(R.id.activityDepartment, 75);
        sViewsWithIds.put(R.id.activityDepartmentTv, 76);
        sViewsWithIds.put(R.id.activityGrade, 77);
        sViewsWithIds.put(R.id.activityGradeTv, 78);
        sViewsWithIds.put(R.id.contactGroupView, 79);
        sViewsWithIds.put(R.id.contactWay, 80);
        sViewsWithIds.put(R.id.contactPersonTv, 81);
        sViewsWithIds.put(R.id.contactNumberTv, 82);
        sViewsWithIds.put(R.id.actionBtn, 83);
    }

    /**
     * The array size 84 is one more than the highest index, 83, which leaves slot 0 for the root.
     * mapBindings fills the array before the private constructor runs, so the casts below see
     * views that already exist.
     */
    public ActActivityDetail1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the number of observable local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ActActivityDetail1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument is slot 33 (activityDataView, a ConstraintLayout) and the sixtieth
        // is slot 0, the root. A view missing from the layout leaves its slot null, and that null
        // reaches the parent field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[59]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[17]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[49]
            , (android.widget.CheckedTextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[52]
            , (android.widget.CheckedTextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[55]
            , (android.widget.CheckedTextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the layout tag that mapBindings used to find the root, so the view no longer
        // carries it.
        this.mSmartRefreshLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules a rebind rather than binding at once, so several invalidations before the next
        // frame lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them, so a concurrent reset is never half-seen.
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
        // Only BR.viewModel is accepted. Any other ID returns false so the caller learns the
        // variable is not part of this layout. A non-null value that is not a BaseViewModel throws
        // ClassCastException, while null passes the cast.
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
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind, so
        // setting it changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. No view is written, so the pass only marks pending work
        // done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
