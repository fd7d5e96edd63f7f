/*
 * Binds activity members in one of two shapes chosen at construction: a square grid tile or a list
 * row. The caller must pass a layout resource that matches the isGrid flag, because each shape
 * looks up its own view ids. Grid tile width is worked out once, when the adapter is attached to a
 * RecyclerView, and convert uses that value, so binding depends on the attach having run first.
 * Both shapes show optional role and sign-in badges with shape-specific backgrounds.
 */
package com.talvonix.activity.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.activity.R;
import com.pu.resources.entity.ActivityMemberEntity;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.ScreenUtils;
import pu.school.xu.utils.StringUtils;

/**
 * @Class: ActivityMemberAdapter
 */
public class ActivityMemberAdapter extends BaseQuickAdapter<ActivityMemberEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, and picks setGrid or setLine for every item.
     */
    private boolean isGrid;

    //动态计算并设置item宽度
    private int itemWidth;

    public ActivityMemberAdapter(int layoutResId, @Nullable List<ActivityMemberEntity> data, boolean isGrid) {
        super(layoutResId, data);
        this.isGrid = isGrid;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Screen width minus dp86, split over four columns with integer division. For example,
        // 1080 px minus 258 px is 822, and 822 / 4 gives 205 px per tile.
        itemWidth = (ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.dp86)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityMemberEntity item) {
        if (isGrid) {
            setGrid(baseViewHolder, item);
        } else {
            setLine(baseViewHolder, item);
        }
    }

    private void setGrid(BaseViewHolder baseViewHolder, ActivityMemberEntity item) {
        // Sets the same value as width and height, so each tile is square and four fit across.
        ConstraintLayout constraintLayout = baseViewHolder.getView(R.id.rootView);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        constraintLayout.setLayoutParams(layoutParams);

        // Both badges toggle visibility on every bind so recycled tiles don't keep an earlier
        // member's badge.
        if (StringUtils.isEmpty(item.getLevel())) {
            baseViewHolder.setGone(R.id.levelTv, true);
        } else {
            baseViewHolder.setGone(R.id.levelTv, false);
            baseViewHolder.setText(R.id.levelTv, item.getLevel());
            baseViewHolder.setBackgroundDrawable(R.id.levelTv, item.getRoleBg(getContext()));
        }

        if (StringUtils.isEmpty(item.getSignName())) {
            baseViewHolder.setGone(R.id.signInTv, true);
        } else {
            baseViewHolder.setGone(R.id.signInTv, false);
            baseViewHolder.setText(R.id.signInTv, item.getSignName());
            baseViewHolder.setBackgroundDrawable(R.id.signInTv, item.getSignInBg(getContext()));
        }
        GlideUtil.loadRoundedCorners(item.getLogo(), getContext().getResources().getDimensionPixelSize(R.dimen.dp8), (ImageView) baseViewHolder.getView(R.id.headIv));
    }

    private void setLine(BaseViewHolder baseViewHolder, ActivityMemberEntity item) {
        baseViewHolder.setText(R.id.nameTv, item.getRealname());

        // An empty year or "0" shows "--"; a year such as 2020 shows "2020级".
        if (TextUtils.isEmpty(item.getYear()) || item.getYear().equals("0")) {
            baseViewHolder.setText(R.id.yearTv, "--");
        } else {
            baseViewHolder.setText(R.id.yearTv, item.getYear() + "级");
        }

        baseViewHolder.setText(R.id.collegeTv, item.getCollege());

        // In list mode the badges also take a text colour, which grid mode leaves as the layout
        // sets it.
        if (StringUtils.isEmpty(item.getLevel())) {
            baseViewHolder.setGone(R.id.levelTv, true);
        } else {
            baseViewHolder.setGone(R.id.levelTv, false);
            baseViewHolder.setText(R.id.levelTv, item.getLevel());
            baseViewHolder.setBackgroundDrawable(R.id.levelTv, item.getRoleLineBg(getContext()));
            baseViewHolder.setTextColor(R.id.levelTv, item.getRoleTetColor(getContext()));
        }

        if (StringUtils.isEmpty(item.getSignName())) {
            baseViewHolder.setGone(R.id.signInTv, true);
        } else {
            baseViewHolder.setGone(R.id.signInTv, false);
            baseViewHolder.setText(R.id.signInTv, item.getSignName());
            baseViewHolder.setBackgroundDrawable(R.id.signInTv, item.getSignInLineBg(getContext()));
            baseViewHolder.setTextColor(R.id.signInTv, item.getSignTextColor(getContext()));
        }
        // List rows use a circular avatar, while grid tiles use rounded corners of dp8.
        GlideUtil.loadCircle(item.getLogo(), (ImageView) baseViewHolder.getView(R.id.headIv));
    }
}
