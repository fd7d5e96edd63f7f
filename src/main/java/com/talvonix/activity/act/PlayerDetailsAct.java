/*
 * Shows one player's profile in a voting activity and lets the user vote for the player and add,
 * view or delete their own review. The activity id, player id and vote configuration come from the
 * launching intent. Every onResume fetches the player info, keeps it in infoEntity, and setData
 * draws the profile, the vote and review buttons and the form list from it. After a successful
 * vote or review delete, the player info is fetched again, so the screen follows the server's
 * state rather than changing it locally.
 */
package com.talvonix.activity.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityPlayerAdapter;
import com.talvonix.activity.databinding.ActPlayerDetailsBinding;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.PlayerEvaluateEntity;
import com.pu.resources.entity.PlayerInfoEntity;
import com.pu.resources.entity.VoteConfig;
import com.pu.resources.entity.VoteResult;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.divider.LinerItemDecoration;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.NoDoubleClickUtils;

/**
 * @desc: 选手详情
 */
@Route(path = ActivityRoutePaths.ACTIVITY_PLAYER_ACT)
public class PlayerDetailsAct extends BaseActivity<ActPlayerDetailsBinding, ToolbarViewModel> {
    /**
     * Activity id and player id from the intent; both are sent with the player-info and vote
     * requests, and only playerId is sent with the review requests.
     */
    private String activityId;
    private String playerId;
    /**
     * Latest loaded player info; it stays null until the first successful load, so a tap on the
     * review button before then opens the add-review screen.
     */
    private PlayerInfoEntity infoEntity;
    /**
     * Optional vote rules; when absent, setData sets the vote button from hasVote alone and leaves
     * its text unchanged.
     */
    private VoteConfig voteConfig;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_player_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing playerId extra leaves playerId null, and getPlayerInfo then returns early, so
        // nothing is loaded or shown.
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
            playerId = getIntent().getStringExtra("playerId");
            voteConfig = getIntent().getParcelableExtra("config");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发表评价
        getBinding().sendTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A hasReview flag of 1 means a review by this user already exists, so it is fetched
            // and shown instead of opening the add screen.
            if (infoEntity != null && infoEntity.getHasReview() == 1) {
                getMyReview();
            } else {
                Intent intent = new Intent(this, AddVoteEvaluateAct.class);
                intent.putExtra(Params.ID, playerId);
                startActivity(intent);
            }
        });

        //投票
        getBinding().submitTv.setOnClickListener(view -> {
            // The button stays disabled while the vote request is pending. setData then sets its
            // state again after the reload.
            getBinding().submitTv.setEnabled(false);
            // Disabling the button first is what stops a second tap here, since this handler has
            // no double-click check.
            vote();
        });

        //查看全部评价
        getBinding().viewReviewsTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent(this, PlayerAllEvaluateAct.class);
            intent.putExtra(Params.ID, playerId);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A transparent 12dp divider is used only as vertical spacing between form items.
        getBinding().mRecyclerView.addItemDecoration(new LinerItemDecoration.Builder(this, LinearLayoutManager.VERTICAL)
                .setDividerWidth(R.dimen.dp12)
                .setDividerColorProvider((i, parent) -> ContextCompat.getColor(this, R.color.transparent))
                .build());
        getViewModel().setTitleText("选手详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on screens opened from here, such as a
        // review just added, which changes the review button label.
        getPlayerInfo();
    }

    /**
     * 获取选手信息
     */
    private void getPlayerInfo() {
        if (TextUtils.isEmpty(playerId)) return;
        showProgress();
        ActivityApi.getPlayerInfo(activityId, playerId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<PlayerInfoEntity>() {
                    @Override
                    public void onResult(PlayerInfoEntity result, String msg) {
                        dismissProgress();
                        // A null result is replaced by a default entity so that infoEntity is
                        // always set after a successful response.
                        if (result == null) result = new PlayerInfoEntity();
                        infoEntity = result;
                        setData();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * The vote button is set in two steps: hasVote first gives a default, then the vote config
     * overrides it when it says players can vote (playerCanVote == 2). With multiple votes allowed
     * (allowMultiVotes == 2) and voteNumber 3, the button reads "已投3票" and stays enabled even if
     * hasVote is 1. With single voting and voteNumber 1, it reads "已投票" and is disabled.
     */
    private void setData() {
        if (infoEntity == null) return;
        //选手姓名
        getBinding().nameTv.setText(infoEntity.getVoteBaseInfo().getName());
        getBinding().numTv.setText("编号：" + infoEntity.getVoteBaseInfo().getNumber());
        if (infoEntity.getVoteBaseInfo().getAttachInfo() != null) {
            if (!TextUtils.isEmpty(infoEntity.getVoteBaseInfo().getAttachInfo().getUrl())) {
                //选手头像
                GlideUtil.loadCircle(infoEntity.getVoteBaseInfo().getAttachInfo().getUrl(), getBinding().headIv);
            }
        }
        //累计票数
        getBinding().voteNumTv.setText(new StringSpanUtils()
                .append(infoEntity.getVoteBaseInfo().getTickets()).setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_434447)).setBold()
                .append("\n票数").create());

        //按钮状态
        if (infoEntity.getHasVote() == 1) {
            getBinding().submitTv.setAlpha(0.5f);
            getBinding().submitTv.setEnabled(false);
        } else {
            getBinding().submitTv.setAlpha(1f);
            getBinding().submitTv.setEnabled(true);
        }

        if (voteConfig != null) {
            if (voteConfig.getPlayerCanVote() == 2) {   //选手可以投票
                if (voteConfig.getAllowMultiVotes() == 2) { //允许多次投票
                    if (infoEntity.getVoteBaseInfo().getVoteNumber() > 0) { //可重复投票且投票次数>0
                        getBinding().submitTv.setText("已投" + infoEntity.getVoteBaseInfo().getVoteNumber() + "票");
                    } else {
                        getBinding().submitTv.setText("投票");
                    }
                    getBinding().submitTv.setAlpha(1f);
                    getBinding().submitTv.setEnabled(true);
                } else {
                    if (infoEntity.getVoteBaseInfo().getVoteNumber() == 1) {
                        getBinding().submitTv.setText("已投票");
                        getBinding().submitTv.setAlpha(0.5f);
                        getBinding().submitTv.setEnabled(false);
                    } else {
                        getBinding().submitTv.setText("投票");
                        getBinding().submitTv.setAlpha(1f);
                        getBinding().submitTv.setEnabled(true);
                    }
                }
            }
        }
        if (infoEntity.getHasReview() == 1) {
            getBinding().sendTv.setText("查看我的评价");
        } else {
            getBinding().sendTv.setText("发表评价");
        }

        // The adapter is created on the first render and only refilled on later reloads, so the
        // same adapter stays attached to the list.
        if (playerAdapter == null) {
            playerAdapter = new ActivityPlayerAdapter(infoEntity.getFormDetailOpts());
            getBinding().mRecyclerView.setAdapter(playerAdapter);
        } else {
            playerAdapter.setNewInstance(infoEntity.getFormDetailOpts());
        }
    }

    /**
     * Null until setData runs for the first time.
     */
    private ActivityPlayerAdapter playerAdapter;

    /**
     * 投票
     */
    private void vote() {
        ActivityApi.vote(activityId, playerId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<VoteResult>() {
                    @Override
                    public void onResult(VoteResult result, String msg) {
                        if (result == null) result = new VoteResult();
                        // The refresh event lets any screen subscribed to
                        // RefreshActivityDetailEvent reload its own activity data after a vote.
                        EventBus.getDefault().post(new RefreshActivityDetailEvent());
                        dismissProgress();
                        ToastUtil.showShort(result.getDesc());
                        // Reloading lets setData set the button's text and enabled state again
                        // from the updated vote count.
                        getPlayerInfo();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        // On failure no reload follows, so the button disabled by the click
                        // handler must be enabled again here or it stays unusable.
                        getBinding().submitTv.setEnabled(true);
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * 显示评价
     */
    private void showEvaluateDialog(String desc) {
        // The positive button deletes the review and closes nothing else; success then reloads the
        // player info.
        new CustomDialog.Builder(this)
                .setTitle("我的评价")
                .setMessage(desc)
                .setPositiveButton("删除", view -> delReview())
                .setNegativeButton("取消", null)
                .createDialog()
                .show();
    }

    /**
     * 获取我的评价
     */
    private void getMyReview() {
        showProgress();
        ActivityApi.getMyReview(playerId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<PlayerEvaluateEntity>() {
                    @Override
                    public void onResult(PlayerEvaluateEntity result, String msg) {
                        dismissProgress();
                        // The dialog opens only when the review has text; an empty or null review
                        // ends quietly with just the progress dismissed.
                        if (result != null && !TextUtils.isEmpty(result.getContent()))
                            showEvaluateDialog(result.getContent());
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }

    /**
     * 删除评论
     */
    private void delReview() {
        showProgress();
        ActivityApi.delReview(playerId)
                .compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
                    @Override
                    public void onResult(Object result, String msg) {
                        dismissProgress();
                        // The reload brings a hasReview of 0, which turns the button back to
                        // "发表评价" and sends the next tap to the add-review screen.
                        getPlayerInfo();
                    }

                    @Override
                    public void handlerError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                        ToastUtil.showShort(t.message);
                    }
                }));
    }
}
