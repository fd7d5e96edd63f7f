/*
 * Shows one tribe's details, loaded from TribeApi by the id passed in the launching intent, and
 * lets the user collect it, join it, cancel a pending application or leave it. getTribeInfo
 * reloads on every resume, on pull-to-refresh and after each membership call succeeds. Each reload
 * stores the result in mTribeEntity and draws it through setData. Click handlers that read
 * mTribeEntity return early while it is still null. A fragment for the tribe's activities is added
 * once into activityContainer, and scrolling switches the toolbar between a transparent and a
 * white look depending on whether the line view is still on screen.
 */
package com.talvonix.tribe.activity;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvonix.tribe.BR;
import com.talvonix.tribe.R;
import com.talvonix.tribe.databinding.ActTribeDetailBinding;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.entity.event.RefreshTribeActivityEvent;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.pu.resources.utils.ToastUtil;
import com.pu.resources.route.tirbe.TribeRoutePaths;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.ScreenUtils;
import pu.school.xu.widget.iv.CircleImageView;

/**
 * Opened through this route path; callers pass the tribe id as the Params.ID string extra, which
 * initParam reads.
 */
@Route(path = TribeRoutePaths.TRIBE_DETAIL_ACT)
public class TribeDetailAct extends BaseActivity<ActTribeDetailBinding, BaseViewModel> {

    /**
     * Tribe id from the intent; when null or empty, getTribeInfo and logOutTribe show a toast and
     * close the screen, and the other requests return without sending anything.
     */
    private String tribeId;
    /**
     * Latest server copy of the tribe, null until the first getTribeInfo response arrives; the
     * collect toggle also changes it locally.
     */
    private TribeEntity mTribeEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_tribe_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The album screen gets the operate and upload flags from the loaded entity, so it cannot
        // open before the first load.
        getBinding().photoAlbumTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTribeEntity == null) return;
            TribeJumpUtils.toTribePhotoAlbumAct(tribeId, mTribeEntity.isEnableOperate(), mTribeEntity.isEnableUpload());
        });

        getBinding().departmentTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTribeEntity == null) return;
            TribeJumpUtils.toTribeDepartmentAct(tribeId, mTribeEntity.isEnableOperate());
        });
        // The request is chosen from the current flag: with isCollect 1, tribeCancelCollect is
        // sent and the flag becomes 0, so the button shows "收藏" at once.
        getBinding().collectTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTribeEntity == null) return;
            if (mTribeEntity.getIsCollect() == 1) {
                tribeCancelCollect();
            } else {
                tribeCollect();
            }
            // The flag is flipped here, right after the request starts, not in its callback; the
            // next getTribeInfo replaces it with the server value.
            mTribeEntity.setIsCollect(mTribeEntity.getIsCollect() == 1 ? 0 : 1);
            collectStatus();
        });
        // The member list receives the tribe id and the manager and chair flags as plain ints in
        // the bundle.
        getBinding().iconView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTribeEntity == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(Params.ID, tribeId);
            bundle.putInt("isManager", mTribeEntity.getIsManager());
            bundle.putInt("isChair", mTribeEntity.getIsChair());
            TribeJumpUtils.toTribeMemberAct(bundle);
        });
        // Leaving needs confirmation; only the positive button calls logOutTribe, and the negative
        // button just closes the dialog.
        getBinding().signOutTv.setOnClickListener(v -> new CustomDialog.Builder(TribeDetailAct.this).setTitle("确定退出该部落吗？")
                .setPositiveButton("确定", view -> logOutTribe())
                .setNegativeButton("取消", null).createDialog().show());
        getBinding().backIv.setOnClickListener((v) -> onBackPressed());
        // Every vertical scroll change re-checks whether the line view is visible, which drives
        // the toolbar style.
        getBinding().mScrollerLayout.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, scrollState) -> getLocalVisibleRect(scrollY));
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not page the tribe details; it only posts
                // RefreshTribeActivityEvent(true) for EventBus subscribers, and the footer closes
                // after 1000 ms either way.
                refreshLayout.finishLoadMore(1000);
                EventBus.getDefault().post(new RefreshTribeActivityEvent(true));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the details and posts the event with false; getTribeInfo also
                // ends the refresh as soon as its response arrives.
                refreshLayout.finishRefresh(1000);
                getTribeInfo();
                EventBus.getDefault().post(new RefreshTribeActivityEvent(false));
            }
        });

        // Branches follow the same joinStatus codes as setData: 3 hides this button, 2 labels it
        // "取消申请" and asks before cancelling, any other value opens the join screen with the tribe
        // id.
        getBinding().submitTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (mTribeEntity == null) return;
            //申请加入或者取消审核
            if (mTribeEntity.getJoinStatus() != 3) {
                if (mTribeEntity.getJoinStatus() == 2) {
                    new CustomDialog.Builder(TribeDetailAct.this).setTitle("温馨提示").setMessage("加入部落申请正在审核中，取消后需重新发起加入申请")
                            .setPositiveButton("确定", view -> cancelJoinTribe())
                            .setNegativeButton("取消", null).createDialog().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(Params.ID, tribeId);
                    TribeJumpUtils.toJoinInTribeAct(bundle);
                }
            }
        });

        getBinding().noticeView.setOnClickListener(v -> {
            if (mTribeEntity == null) return;
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            TribeJumpUtils.toTribeNewsAct(tribeId, mTribeEntity.isEnableOperate());
        });
    }

    /**
     * Reloading on each resume picks up anything changed while another screen was in front, such
     * as a join request sent from the join screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTribeInfo();
    }

    @Override
    public void initParam() {
        super.initParam();
        // tribeId stays null when the extra is absent, which getTribeInfo treats as a missing
        // tribe.
        if (getIntent() != null) {
            tribeId = getIntent().getStringExtra(Params.ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Added once, and not again when the activity is recreated with the fragment restored;
        // commitAllowingStateLoss avoids an IllegalStateException if the state has already been
        // saved.
        if (getSupportFragmentManager().findFragmentById(R.id.activityContainer) == null) {
            // The fragment is built from tribeId, so initParam must have set it before this runs.
            Fragment fragment = ActivityJumpUtils.getTribeActivityFrag(tribeId);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activityContainer, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 获取部落信息
     */
    private void getTribeInfo() {
        // Without an id there is nothing to load, so the user sees "tribe does not exist or was
        // deleted" and the activity finishes.
        if (TextUtils.isEmpty(tribeId)) {
            ToastUtil.showShort("部落不存在或者已被删除~");
            finish();
            return;
        }
        // The observer goes through applySchedulers with this activity; both the result and the
        // error path stop the refresh header.
        TribeApi.getTribeInfo(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(TribeDetailAct.this, new BaseObserver<TribeEntity>() {
                            @Override
                            public void onResult(TribeEntity result, String msg) {
                                getBinding().mSmartRefreshLayout.finishRefresh();
                                // mTribeEntity is set before setData, because collectStatus,
                                // called from setData, reads the field rather than its argument.
                                mTribeEntity = result;
                                setData(result);
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                getBinding().mSmartRefreshLayout.finishRefresh();
                                ToastUtil.showShort(t.message);
                            }
                        }
                ));
    }

    /**
     * 取消申请
     */
    private void cancelJoinTribe() {
        // On success the details are reloaded, so joinStatus moves off 2 and the button text
        // switches back to "申请加入".
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.cancelJoinTribe(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(TribeDetailAct.this, new BaseObserver<Object>() {
                            @Override
                            public void onResult(Object result, String msg) {
                                dismissProgress();
                                getTribeInfo();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                dismissProgress();
                                ToastUtil.showShort(t.message);
                            }
                        }
                ));
    }

    /**
     * 离开部落
     */
    private void logOutTribe() {
        // Unlike cancelJoinTribe and the collect calls, this request shows no progress dialog;
        // success only reloads the details, which then reveal the new join state.
        if (TextUtils.isEmpty(tribeId)) {
            ToastUtil.showShort("部落不存在或者已被删除~");
            finish();
            return;
        }
        TribeApi.exitTribe(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(TribeDetailAct.this, new BaseObserver<Object>() {
                            @Override
                            public void onResult(Object result, String msg) {
                                getTribeInfo();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                getBinding().mSmartRefreshLayout.finishRefresh();
                                ToastUtil.showShort(t.message);
                            }
                        }
                ));
    }

    /**
     * 设置数据
     *
     * @param entity 部落信息实体类
     */
    private void setData(TribeEntity entity) {
        // A null result leaves the previous content on screen.
        if (entity == null) return;
        getBinding().titleTv.setText(entity.getName());
        if (TextUtils.isEmpty(entity.getCategoryName())) {
            getBinding().collegeTv.setVisibility(View.GONE);
        } else {
            getBinding().collegeTv.setVisibility(View.VISIBLE);
            getBinding().collegeTv.setText(entity.getCategoryName());
        }
        // When org is empty the owner line falls back to the college, e.g. org "" and college "X"
        // gives "归属:X".
        if (TextUtils.isEmpty(entity.getOrg())) {
            getBinding().orgTv.setText("归属:" + entity.getCollege());
        } else {
            getBinding().orgTv.setText("归属:" + entity.getOrg());
        }
        collectStatus();
        getBinding().photoAlbumTv.setText("相册" + entity.getGalleryCount() + "张");
        getBinding().departmentTv.setText("部门" + entity.getDepartCount() + "个");
        getBinding().fireTv.setText(entity.getActiveNum());
        getBinding().ratingBar.setRating(entity.getStern());
        // The collapsible intro is measured against the screen width minus 32dp of margin and
        // shows two lines when collapsed.
        getBinding().descTv.setInitWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.dp32));
        getBinding().descTv.setmMaxLines(2);
        getBinding().descTv.setCloseText("简介：" + entity.getIntro());
        GlideUtil.loadRoundedCorners(entity.getLogo(), getResources().getDimensionPixelSize(R.dimen.dp8), R.drawable.default_lut_icon, getBinding().coverIv);
        // With no members the avatar row is not rebuilt; otherwise addIcons draws up to four
        // avatars.
        if (entity.getMemberCount() == 0) {
            getBinding().memberNumTv.setText("暂无成员");
        } else {
            getBinding().memberNumTv.setText(entity.getMemberCount() + "位成员已加入");
            addIcons(entity.getMemberList());
        }
        // getNewsInfo() must return an object; the notice title is parsed as HTML and both notice
        // fields change only when the title is not empty.
        if (!TextUtils.isEmpty(entity.getNewsInfo().getTitle())) {
            getBinding().noticeTitleTv.setText(Html.fromHtml(entity.getNewsInfo().getTitle()));
            getBinding().noticeTimeTv.setText(entity.getNewsInfo().getCreatedAt());

        }
        // Both buttons are reset first so a state left from the previous load, such as a visible
        // sign-out after leaving, does not persist.
        getBinding().signOutTv.setVisibility(View.GONE);
        getBinding().submitTv.setVisibility(View.VISIBLE);
        if (entity.getJoinStatus() == 3) {
            getBinding().signOutTv.setVisibility(View.VISIBLE);
            getBinding().submitTv.setVisibility(View.GONE);
        } else if (entity.getJoinStatus() == 2) {
            getBinding().submitTv.setText("取消申请");
        } else {
            getBinding().submitTv.setText("申请加入");
        }

        // A chair sees neither button, whatever the join status, so this check must stay after the
        // joinStatus branch.
        if (entity.getIsChair() == 1) {
            getBinding().signOutTv.setVisibility(View.GONE);
            getBinding().submitTv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    /**
     * Rebuilds the overlapping avatar row: a divider with a negative intrinsic width of 10dp
     * between children pulls each avatar 10dp over the previous one. At most four avatars are
     * shown, followed by a "more" icon; an empty string marks that icon, so empty URLs in the
     * input also render it. Example: six URLs are cut to the first four, plus the marker, giving
     * five 24dp views. The list must be non-null and modifiable, since the marker is appended to
     * it, through the sublist into the backing list when trimmed.
     */
    private void addIcons(List<String> list) {
        getBinding().memberIconView.removeAllViews();
        getBinding().memberIconView.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return -getResources().getDimensionPixelSize(R.dimen.dp10);
            }
        });
        getBinding().memberIconView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        int size = getResources().getDimensionPixelSize(R.dimen.dp24);
        if (list.size() > 4) {
            list = list.subList(0, 4);
        }
        list.add("");
        for (int i = 0; i < list.size(); i++) {
            CircleImageView iv = new CircleImageView(TribeDetailAct.this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            iv.setLayoutParams(lp);
            if (TextUtils.isEmpty(list.get(i))) {
                iv.setImageResource(R.mipmap.member_more_icon);
            } else {
                GlideUtil.loadHead(list.get(i), iv, 0);
            }
            getBinding().memberIconView.addView(iv);
        }
    }

    /**
     * Decides the toolbar style from the line view: getLocalVisibleRect fills bounds and returns
     * true while any part of line is inside the visible area, so the toolbar stays transparent
     * until line scrolls off. The line's window y position is stored as its tag. The check is
     * skipped while finishing, and any exception is printed and ignored so a scroll event cannot
     * crash the screen.
     */
    public void getLocalVisibleRect(int scrollY) {
        try {
            if (isFinishing()) {
                return;
            }
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;

            Rect bounds = new Rect(0, 0, screenWidth, screenHeight);
            int[] localLocation = new int[2];
            localLocation[1] += ScreenUtils.dip2px(Math.abs(scrollY));
            getBinding().line.getLocationInWindow(localLocation);
            getBinding().line.setTag(localLocation[1]);
            boolean localVisibleRect = getBinding().line.getLocalVisibleRect(bounds);
            changeToolbarBg(localVisibleRect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 透明的时候改变toolbar背景色
     */
    private void changeToolbarBg(boolean isChange) {
        // True means line is still visible, so the header image behind the toolbar shows and white
        // icons and text are used; false gives a white bar with dark icons and text.
        if (isChange) {
            getBinding().mToolbar.setBackgroundResource(R.color.transparent);
            getBinding().backIv.setImageResource(R.mipmap.back_white_icon);
            getBinding().toolbarTitleTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            getBinding().signOutTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            getBinding().mToolbar.setBackgroundResource(R.color.white);
            getBinding().backIv.setImageResource(R.mipmap.back_icon);
            getBinding().toolbarTitleTv.setTextColor(ContextCompat.getColor(this, R.color.black_434447));
            getBinding().signOutTv.setTextColor(ContextCompat.getColor(this, R.color.black_434447));
        }
    }

    /**
     * 收藏接口
     */
    private void tribeCollect() {
        // Only the progress dialog is handled here, because the click handler has already flipped
        // isCollect and redrawn the button.
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.tribeCollect(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(TribeDetailAct.this, new BaseObserver<Object>() {
                            @Override
                            public void onResult(Object result, String msg) {
                                dismissProgress();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                dismissProgress();
                                ToastUtil.showShort(t.message);
                            }
                        }
                ));
    }

    /**
     * 取消收藏接口
     */
    private void tribeCancelCollect() {
        // Same as tribeCollect but removes the collection; an error shows a toast while the local
        // flag keeps its flipped value until the next reload.
        if (TextUtils.isEmpty(tribeId)) return;
        showProgress();
        TribeApi.tribeCancelCollect(tribeId).compose(TribeApi.getInstance()
                .applySchedulers(TribeDetailAct.this, new BaseObserver<Object>() {
                            @Override
                            public void onResult(Object result, String msg) {
                                dismissProgress();
                            }

                            @Override
                            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                                dismissProgress();
                                ToastUtil.showShort(t.message);
                            }
                        }
                ));
    }

    /**
     * mTribeEntity must be non-null; isCollect 1 shows the filled icon with "取消收藏", any other
     * value the outline icon with "收藏".
     */
    private void collectStatus() {
        if (mTribeEntity.getIsCollect() == 1) {
            getBinding().collectTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tribe_collect_icon_1, 0, 0, 0);
            getBinding().collectTv.setText("取消收藏");
        } else {
            getBinding().collectTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tribe_collect_icon, 0, 0, 0);
            getBinding().collectTv.setText("收藏");
        }
    }
}
