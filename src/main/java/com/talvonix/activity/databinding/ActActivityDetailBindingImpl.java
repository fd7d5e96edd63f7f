/*
 * Connects the activity-detail layout's views to a binding object. A static table gives each of
 * 104 views with an id a slot number, and mapBindings fills a 105-slot array from the inflated
 * root. The private constructor then hands those slots, cast to their widget types, to the
 * superclass fields. A single long of dirty flags, guarded by synchronizing on the instance,
 * records whether a rebind is owed: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. The view model can be set through setViewModel or
 * setVariable, but executeBindings reads nothing from it, so a rebind changes nothing on screen.
 */
package com.talvonix.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.activity.BR;
import com.talvonix.activity.R;

import pu.school.xu.base.BaseViewModel;

/**
 * Concrete binding whose public view fields are declared in the superclass. It observes no fields,
 * so the local field count passed up is 0 and onFieldChange never reports a change.
 */
public class ActActivityDetailBindingImpl extends ActActivityDetailBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. The root sits at index 0 and is not
     * listed, so the listed indices run from 1 to 104.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. Every index must stay below the 105 passed to
        // mapBindings, and a view added here also needs a matching argument in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.levelTv, 20);
        sViewsWithIds.put(R.id.joinPersonNumTv, 21);
        sViewsWithIds.put(R.id.appliedTv, 22);
        sViewsWithIds.put(R.id.signInNumTv, 23);
        sViewsWithIds.put(R.id.signOutNumTv, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.verticalGuideline, 26);
        sViewsWithIds.put(R.id.applyDataView, 27);
        sViewsWithIds.put(R.id.applyTitleTv, 28);
        sViewsWithIds.put(R.id.applyStartTimeTv, 29);
        sViewsWithIds.put(R.id.applyStartDateTv, 30);
        sViewsWithIds.put(R.id.applyLine, 31);
        sViewsWithIds.put(R.id.applyEndTimeTv, 32);
        sViewsWithIds.put(R.id.applyEndDateTv, 33);
        sViewsWithIds.put(R.id.activityDataView, 34);
        sViewsWithIds.put(R.id.activityTimeTitleTv, 35);
        sViewsWithIds.put(R.id.activityStartTimeTv, 36);
        sViewsWithIds.put(R.id.activityStartDateTv, 37);
        sViewsWithIds.put(R.id.activityLine, 38);
        sViewsWithIds.put(R.id.activityEndTimeTv, 39);
        sViewsWithIds.put(R.id.activityEndDateTv, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.locationTv, 42);
        sViewsWithIds.put(R.id.registeredPlayerTv, 43);
        sViewsWithIds.put(R.id.reasonsForRefusalTv, 44);
        sViewsWithIds.put(R.id.noticeTv, 45);
        sViewsWithIds.put(R.id.scheduleView, 46);
        sViewsWithIds.put(R.id.activityTipTv, 47);
        sViewsWithIds.put(R.id.clockingResultTv, 48);
        sViewsWithIds.put(R.id.isJoinTv, 49);
        sViewsWithIds.put(R.id.isJoinIv, 50);
        sViewsWithIds.put(R.id.isJoinLine, 51);
        sViewsWithIds.put(R.id.isSignInTv, 52);
        sViewsWithIds.put(R.id.isSignInIv, 53);
        sViewsWithIds.put(R.id.isSignInLine, 54);
        sViewsWithIds.put(R.id.isSignOutView, 55);
        sViewsWithIds.put(R.id.isSignOutTv, 56);
        sViewsWithIds.put(R.id.isSignOutIv, 57);
        sViewsWithIds.put(R.id.isSignOutLine, 58);
        sViewsWithIds.put(R.id.isSignOutBottom, 59);
        sViewsWithIds.put(R.id.isFinishTv, 60);
        sViewsWithIds.put(R.id.isFinishIv, 61);
        sViewsWithIds.put(R.id.isFinishIvLine, 62);
        sViewsWithIds.put(R.id.tabStickyView, 63);
        sViewsWithIds.put(R.id.mRadioGroup, 64);
        sViewsWithIds.put(R.id.detailRb, 65);
        sViewsWithIds.put(R.id.evaluateRb, 66);
        sViewsWithIds.put(R.id.voteRb, 67);
        sViewsWithIds.put(R.id.detailView, 68);
        sViewsWithIds.put(R.id.memberTitleTv, 69);
        sViewsWithIds.put(R.id.memberRv, 70);
        sViewsWithIds.put(R.id.activityDescTitle, 71);
        sViewsWithIds.put(R.id.activityDescTv, 72);
        sViewsWithIds.put(R.id.activityTagTitle, 73);
        sViewsWithIds.put(R.id.activityTagTv, 74);
        sViewsWithIds.put(R.id.signInTitle, 75);
        sViewsWithIds.put(R.id.joinType, 76);
        sViewsWithIds.put(R.id.joinTypeTv, 77);
        sViewsWithIds.put(R.id.signInType, 78);
        sViewsWithIds.put(R.id.signInTypeTv, 79);
        sViewsWithIds.put(R.id.gpsLocationTv, 80);
        sViewsWithIds.put(R.id.signOutType, 81);
        sViewsWithIds.put(R.id.signOutTypeTv, 82);
        sViewsWithIds.put(R.id.participantObject, 83);
        sViewsWithIds.put(R.id.activityDepartment, 84);
        sViewsWithIds.put(R.id.activityDepartmentTv, 85);
        sViewsWithIds.put(R.id.activityGrade, 86);
        sViewsWithIds.put(R.id.activityGradeTv, 87);
        sViewsWithIds.put(R.id.contactGroupView, 88);
        sViewsWithIds.put(R.id.contactWay, 89);
        sViewsWithIds.put(R.id.contactPersonTv, 90);
        sViewsWithIds.put(R.id.contactNumberTv, 91);
        sViewsWithIds.put(R.id.evaluateStickyView, 92);
        sViewsWithIds.put(R.id.evaluateView, 93);
        sViewsWithIds.put(R.id.moreView, 94);
        sViewsWithIds.put(R.id.commentTitleView, 95);
        sViewsWithIds.put(R.id.evaluateScore, 96);
        sViewsWithIds.put(R.id.evaluateScoreTv, 97);
        sViewsWithIds.put(R.id.degreeOfPraise, 98);
        sViewsWithIds.put(R.id.degreeOfPraiseTv, 99);
        sViewsWithIds.put(R.id.evaluateContainer, 100);
        sViewsWithIds.put(R.id.voteStickyView, 101);
        sViewsWithIds.put(R.id.voteView, 102);
        sViewsWithIds.put(R.id.voteContainer, 103);
        sViewsWithIds.put(R.id.mActionView, 104);
    }

    /**
     * Used when the layout is inflated: it walks the view tree under root, places each view whose
     * id appears in sViewsWithIds at that view's index, and passes the filled array to the private
     * constructor. Example: the view with id shareIv lands at index 5, which the constructor later
     * casts to ImageView.
     */
    public ActActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 105 is the slot count: index 0 for the root plus the 104 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array. The casts below follow the superclass constructor's parameter
     * order, not the slot numbers, so index 34 comes first and index 11 last. A slot cast to the
     * wrong widget type throws ClassCastException during construction.
     */
    private ActActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.Group) bindings[88]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.RadioButton) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[68]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.view.View) bindings[92]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[17]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[61]
            , (android.widget.CheckedTextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[50]
            , (android.widget.CheckedTextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[53]
            , (android.widget.CheckedTextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (com.pu.resources.widget.radio.CheckableImageView) bindings[57]
            , (android.widget.CheckedTextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.pu.resources.widget.ActionView) bindings[104]
            , (android.widget.RadioGroup) bindings[64]
            , (com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.FrameLayout) bindings[103]
            , (android.widget.RadioButton) bindings[67]
            , (android.view.View) bindings[101]
            , (androidx.core.widget.NestedScrollView) bindings[102]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Index 0 is the root view itself, typed as SmartRefreshLayout; its tag is set to null
        // once the views have been mapped.
        this.mSmartRefreshLayout.setTag(null);
        // Records this binding on the root view so a later bind lookup on the same view can return
        // this instance.
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones value left by the
        // field initializer with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind. The write is synchronized because
     * hasPendingBindings and executeBindings read and clear the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so scheduling the rebind never happens while the
        // instance lock is held.
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, since only that method sets
     * the flags back to 0; any nonzero value counts, whatever its bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter keyed by a BR id. Only BR.viewModel is accepted and returns true; any other id
     * returns false and stores nothing. A non-null value that is not a BaseViewModel throws
     * ClassCastException, while null passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
    }

    /**
     * With a local field count of 0 nothing is observed, so there is never a field change to
     * handle and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the dirty flags under the lock.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
