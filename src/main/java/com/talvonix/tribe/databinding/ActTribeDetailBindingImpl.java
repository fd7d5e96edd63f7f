/*
 * Connects the tribe detail layout to its view fields. An id table gives each of 33 views a slot
 * in the array that mapBindings fills from the inflated tree, and the private constructor casts
 * those slots and passes them to the superclass constructor. No expression reads the view model,
 * so a rebind only clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock.
 */
package com.talvonix.tribe.databinding;

import android.view.View;

import com.talvonix.tribe.R;

public class ActTribeDetailBindingImpl extends ActTribeDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * slots 1 through 33; for example, R.id.bgIv lands in bindings[1] and R.id.submitTv in
     * bindings[33].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.mToolbar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.toolbarTitleTv, 4);
        sViewsWithIds.put(R.id.signOutTv, 5);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 6);
        sViewsWithIds.put(R.id.mScrollerLayout, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.vv, 9);
        sViewsWithIds.put(R.id.coverIv, 10);
        sViewsWithIds.put(R.id.titleTv, 11);
        sViewsWithIds.put(R.id.lv, 12);
        sViewsWithIds.put(R.id.collegeTv, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.orgTv, 15);
        sViewsWithIds.put(R.id.fireTv, 16);
        sViewsWithIds.put(R.id.collectTv, 17);
        sViewsWithIds.put(R.id.btnView, 18);
        sViewsWithIds.put(R.id.photoAlbumTv, 19);
        sViewsWithIds.put(R.id.departmentTv, 20);
        sViewsWithIds.put(R.id.iconView, 21);
        sViewsWithIds.put(R.id.memberIconView, 22);
        sViewsWithIds.put(R.id.memberNumTv, 23);
        sViewsWithIds.put(R.id.descTv, 24);
        sViewsWithIds.put(R.id.mUploadImgView, 25);
        sViewsWithIds.put(R.id.tagTv, 26);
        sViewsWithIds.put(R.id.noticeView, 27);
        sViewsWithIds.put(R.id.noticeIv, 28);
        sViewsWithIds.put(R.id.noticeTitleTv, 29);
        sViewsWithIds.put(R.id.noticeTimeTv, 30);
        sViewsWithIds.put(R.id.activityContainer, 31);
        sViewsWithIds.put(R.id.bottomView, 32);
        sViewsWithIds.put(R.id.submitTv, 33);
    }
    /**
     * The root layout, taken from slot 0 of the mapped array.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActTribeDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 34 is the slot count: the root at index 0 plus the 33 ids in the table. A view added to
        // the table also needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActTribeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Each cast
        // assumes the layout's view type, and a mismatch throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.pu.resources.widget.FoldTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.pu.resources.widget.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.pu.resources.widget.UploadImgView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.pu.resources.widget.ratingbar.BaseRatingBar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout put on the root so mapBindings could find it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all bits set to 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a rebind was requested but executeBindings has not yet cleared the
            // flags. There is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable. A value that is not a BaseViewModel throws
        // ClassCastException in the cast.
        if (com.talvonix.tribe.BR.viewModel == variableId) {
            setViewModel((pu.school.xu.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable pu.school.xu.base.BaseViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is tracked and there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so a rebind only clears the flags. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
