/*
 * Shows one activity's detail page. The id comes from the launch intent, and each resume or
 * pull-to-refresh fetches the detail and a member preview from ActivityApi. A successful detail
 * response goes through setData. That method fills every section, starts a countdown for the
 * current phase, builds the bottom action buttons and adds the vote fragment when voting is open.
 * Button taps are routed by event string through btnClick to join, cancel, collect, sign or
 * evaluate, and each successful write refetches the detail so the page follows the server's state.
 * The countdown timer is shared state: cancelTimer stops it before a new one starts and when the
 * page stops.
 */
package com.talvonix.activity.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pu.resources.route.activity.ActivityRoutePaths;
import com.talvonix.activity.BR;
import com.talvonix.activity.R;
import com.talvonix.activity.adapter.ActivityMemberAdapter;
import com.talvonix.activity.databinding.ActActivityDetailBinding;
import com.talvonix.activity.dialog.ActivityRejectionTipDialog;
import com.talvonix.activity.dialog.ActivityTipDialog;
import com.talvonix.activity.fragment.ActivityEvaluateFrag;
import com.talvonix.activity.fragment.ActivityVoteFrag;
import com.pu.resources.activity.BaseActivity;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.api.tirbe.TribeApi;
import com.pu.resources.constant.Constants;
import com.pu.resources.constant.Params;
import com.pu.resources.entity.ActivityButtonInfo;
import com.pu.resources.entity.ActivityDetailResult;
import com.pu.resources.entity.ActivityMemberEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.ActivityScheduleModel;
import com.pu.resources.entity.EvaluateInfo;
import com.pu.resources.entity.RejectReasonEntity;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.entity.UserInfo;
import com.pu.resources.entity.event.RefreshActivityDetailEvent;
import com.pu.resources.route.RouteBase;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.mine.MineJumpUtils;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.SaveUtils;
import com.pu.resources.utils.StringSpanUtils;
import com.pu.resources.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pu.school.xu.base.BaseViewModel;
import pu.school.xu.base.divider.GridItemDecoration;
import pu.school.xu.dialog.CustomDialog;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;
import pu.school.xu.utils.GlideUtil;
import pu.school.xu.utils.NoDoubleClickUtils;
import pu.school.xu.utils.StringUtils;

/**
 * 功能描述：活动详情界面
 */
@Route(path = ActivityRoutePaths.ACTIVITY_DETAIL)
public class ActivityDetailAct extends BaseActivity<ActActivityDetailBinding, BaseViewModel> {

    /**
     * Read from the intent in initParam. When it is empty, getActivityInfo_2 shows a toast and
     * closes the page, and every other request method returns without calling the server.
     */
    private String activityId; //活动id
    /**
     * Only one countdown runs at a time: countDownTimer cancels this timer before replacing it,
     * and onStop and onDestroy clear it.
     */
    private CountDownTimer timer;
    /**
     * Created on the first member response and reused after that, so later responses replace its
     * data instead of attaching a new adapter.
     */
    private ActivityMemberAdapter memberAdapter;

    /**
     * Countdown parts that formatTime writes and getTime reads on each tick; formatTime overwrites
     * these starting values before they are ever shown.
     */
    private long mDay = 10;
    private long mHour = 10;
    private long mMin = 30;
    private long mSecond = 0;
    /**
     * Millisecond sizes of a second, minute, hour and day: 1000, 60000, 3600000 and 86400000,
     * which all fit in an int.
     */
    private int ss = 1000;
    private int mi = ss * 60;
    private int hh = mi * 60;
    private int dd = hh * 24;
    /**
     * Latest detail passed to setData; it is null until the first successful load, so the click
     * handlers check it before reading base info.
     */
    private ActivityDetailResult detailModel;
    /**
     * Created on the first tip tap and kept for later taps.
     */
    private ActivityTipDialog tipDialog;
    /**
     * Never null after initParam, because it falls back to an empty UserInfo when nothing is
     * saved, so setData can call getCreditName without a check.
     */
    private UserInfo userInfo;

    /**
     * The evaluation fragment is added once in initData; the vote fragment is added later, and
     * only when a detail response shows voting open.
     */
    private ActivityEvaluateFrag commentFrag;
    private ActivityVoteFrag voteFrag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_activity_detail;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the generic base ViewModel; the shown code fills its views
        // directly through getBinding rather than through that model.
        return BR.viewModel;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing intent leaves activityId null, which makes the first detail load close the
        // page.
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(Params.ID);
        }
        // The saved user supplies the credit label shown in setData.
        userInfo = SaveUtils.getObj(Constants.USER_INFO_KEY, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    /**
     * Refetches on every resume rather than once in initData, so changes made on pages opened from
     * here show on return. It also restarts the countdown that onStop cancelled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getActivityInfo_2();
        getActivityMember();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getBinding().backIv.setOnClickListener(view -> finish());
        getBinding().moreView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the praise and average star already loaded, if any, to the full evaluation
            // list along with the id.
            if (detailModel != null && detailModel.getEvaluateInfo() != null) {
                bundle.putString("praise", detailModel.getEvaluateInfo().getPraise());
                bundle.putString("averageStar", detailModel.getEvaluateInfo().getAverageStar());
            }
            bundle.putString(Params.ID, activityId);
            ActivityJumpUtils.toAllActivityEvaluateAct(bundle);
        });
        // The scroll layout reports which sticky views are currently pinned, and stickyViewStatus
        // turns that list into the toolbar and tab state.
        getBinding().mScrollerLayout.setOnPermanentStickyChangeListener(list -> stickyViewStatus(list));
        getBinding().mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getActivityInfo_2();
            getActivityMember();
            // Also posts a refresh event on EventBus, so any subscriber to it can reload along
            // with the page.
            EventBus.getDefault().post(new RefreshActivityDetailEvent());
        });
        getBinding().activityTipTv.setOnClickListener(view -> showTipDialog());
        getBinding().clockingResultTv.setOnClickListener(view -> {
            // Ignored until a detail has loaded, because the sign-result page needs the name, logo
            // and sign-out flag taken from it.
            if (detailModel != null && detailModel.getBaseInfo() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(Params.ID, activityId);
                bundle.putString(Params.TITLE,detailModel.getBaseInfo().getName());
                bundle.putString(Params.COVER_URL,detailModel.getBaseInfo().getLogo());
                bundle.putInt("needSignOut",detailModel.getBaseInfo().getNeedSignOut());
                ActivityJumpUtils.toActivitySignResultAct(bundle);
            }
        });
        getBinding().memberTitleTv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(Params.ID, activityId);
            ActivityJumpUtils.toActivityMemberAct(bundle);
        });
        // Each tab scrolls its section into place with a pixel offset read from a dimension
        // resource, which keeps the section clear of the top bar.
        getBinding().detailRb.setOnClickListener(v -> getBinding().mScrollerLayout.smoothScrollToChildWithOffset(getBinding().detailView,getResources().getDimensionPixelSize(R.dimen.dp50)));
        getBinding().evaluateRb.setOnClickListener(v -> getBinding().mScrollerLayout.smoothScrollToChildWithOffset(getBinding().evaluateStickyView,getResources().getDimensionPixelSize(R.dimen.dp40)));
        getBinding().voteRb.setOnClickListener(v -> getBinding().mScrollerLayout.smoothScrollToChildWithOffset(getBinding().voteStickyView,getResources().getDimensionPixelSize(R.dimen.dp40)));
        getBinding().noticeTv.setOnClickListener(v -> ActivityJumpUtils.toActivityNoticeAct(activityId));
        getBinding().registeredPlayerTv.setOnClickListener(v -> {
            // Drops rapid repeat taps so the web form is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Opens the contest entry form for this activity in the in-app web page, with the id
            // appended to the address.
            bundle.putString(Params.WEB_URL, "https://vote.example/applyNew/#/vote/form?id=" + activityId);
            bundle.putString(Params.TITLE, "填写参赛信息");
            RouteBase.toWebAct(bundle);
        });
        getBinding().reasonsForRefusalTv.setOnClickListener(v -> {
            // Same repeat-tap guard, because each tap here starts a network request and then opens
            // a dialog.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            getRejectReason();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Four-column grid for the member preview that getActivityMember loads.
        getBinding().memberRv.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().memberRv.addItemDecoration(new GridItemDecoration.Builder(this, 1).setDividerWidth(R.dimen.dp10).build());
        getBinding().reasonsForRefusalTv.setText(new StringSpanUtils()
                .append("已被拒绝参赛，")
                .append("点击查看驳回理由")
                .setBold()
                .setForegroundColor(ContextCompat.getColor(this, R.color.theme_color))
                .create());
        commentFrag = ActivityEvaluateFrag.newInstance(activityId);
        // commitAllowingStateLoss does not throw if the state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.evaluateContainer,commentFrag).commitAllowingStateLoss();
    }

    /**
     * 获取活动详情
     */
    private void getActivityInfo_2() {
        // Every refresh path runs this guard, including the end of a countdown. Without an id the
        // page has nothing to show, so it closes.
        if (TextUtils.isEmpty(activityId)) {
            ToastUtil.showShort("活动不存在或者已被删除~");
            finish();
            return;
        }
        ActivityApi.getActivityInfo(activityId).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ActivityDetailResult>() {
            @Override
            public void onResult(ActivityDetailResult listBaseResponse, String msg) {
                // Stops the pull-to-refresh spinner on both success and error, whichever path
                // started the request.
                getBinding().mSmartRefreshLayout.finishRefresh();
                // A response without base info is treated like a deleted activity, since setData
                // reads base info throughout.
                if (listBaseResponse != null && listBaseResponse.getBaseInfo() != null) {
                    setData(listBaseResponse);
                } else {
                    ToastUtil.showShort("活动不存在或者已被删除~");
                    finish();
                }
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                getBinding().mSmartRefreshLayout.finishRefresh();
                // On error the page keeps any data shown earlier and only shows a toast.
                ToastUtil.showShort(t.message);
            }
        }));
    }


    /**
     * 参与活动
     */
    private void joinActivity() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        ActivityApi.joinActivity(activityId).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object listBaseResponse, String msg) {
                // The server decides the new button set and schedule state, so a successful join
                // refetches the detail instead of changing views locally.
                getActivityInfo_2();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
            }
        }));
    }



    /**
     * 取消报名
     */
    private void cancelActivity() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        ActivityApi.cancelActivity(activityId).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object listBaseResponse, String msg) {
                // Refetches after cancelling so the buttons and schedule match what the server now
                // returns.
                getActivityInfo_2();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                ToastUtil.showShort(t.message);
            }
        }));
    }


    /**
     * 参会人员
     */
    private void getActivityMember() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        // Loads only a preview for the grid; the full list is on the page opened from the member
        // title. Errors are ignored, so the previous list stays.
        ActivityApi.getActivityMember(activityId, 1, 8).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<ListResponse<List<ActivityMemberEntity>>>() {
            @Override
            public void onResult(ListResponse<List<ActivityMemberEntity>> listBaseResponse, String msg) {
                setMember(listBaseResponse.getList());
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
            }
        }));
    }




    /**
     * Creates and attaches the adapter on the first call; after that, setNewInstance swaps the
     * list inside the same adapter.
     */
    private void setMember(List<ActivityMemberEntity> list) {
        if (memberAdapter == null) {
            memberAdapter = new ActivityMemberAdapter(R.layout.item_grid_activity_member, list, true);
            getBinding().memberRv.setAdapter(memberAdapter);
        } else {
            memberAdapter.setNewInstance(list);
        }
    }

    /*
     * 显示活动详情内容
     * */
    private void setData(ActivityDetailResult detailResult) {
        // Kept for the click handlers and toEvaluateAct, which read the name, logo and evaluation
        // figures from it.
        detailModel = detailResult;
        getBinding().titleTv.setText(detailResult.getBaseInfo().getName());
        //地址
        getBinding().locationTv.setText("活动地址：" + detailResult.getBaseInfo().getAddress());
        //活动状态
        if (StringUtils.isEmpty(detailResult.getBaseInfo().getStatusName())) {
            // The status chip is hidden when there is no status name; otherwise its background
            // comes from base info for the current status.
            getBinding().statusTv.setVisibility(View.GONE);
        } else {
            getBinding().statusTv.setVisibility(View.VISIBLE);
            getBinding().statusTv.setText(detailResult.getBaseInfo().getStatusName());
            getBinding().statusTv.setBackground(detailResult.getBaseInfo().getStatusBg(this));
        }
        //级别
        if (TextUtils.isEmpty(detailResult.getBaseInfo().getLevelName())) {
            getBinding().levelTv.setVisibility(View.GONE);
        } else {
            getBinding().levelTv.setVisibility(View.VISIBLE);
            getBinding().levelTv.setText(detailResult.getBaseInfo().getLevelName());
        }
        //封面
        GlideUtil.loadRoundedCorners(detailResult.getBaseInfo().getLogo(), getResources().getDimensionPixelSize(R.dimen.dp8), getBinding().coverIv);
        //学时
        if (detailResult.getBaseInfo().getCredit().equals("0")) {
            // A credit equal to the string "0" hides the credit row; any other value is shown
            // after the user's own credit label.
            getBinding().creditHourTv.setVisibility(View.GONE);
        } else {
            getBinding().creditHourTv.setVisibility(View.VISIBLE);
            getBinding().creditHourTv.setText(new StringSpanUtils()
                    .append(userInfo.getCreditName()+"：")
                    .append(detailResult.getBaseInfo().getCredit())
                    .create());
        }

        //银豆
        getBinding().silverBeanTv.setText(new StringSpanUtils()
                .append("PU银豆：")
                .append(detailResult.getBaseInfo().getPuAmount())
                .create());


        // One snapshot of the clock is used for all the phase checks below, so they agree with
        // each other.
        long time = System.currentTimeMillis();
        //倒计时
        long signUpStartTime = detailResult.getBaseInfo().getJoinStartTimeLong();
        long begin = detailResult.getBaseInfo().getStartTimeLong();
        long end = detailResult.getBaseInfo().getEndTimeLong();
        //显示距离报名开始时间
        if (signUpStartTime > time) {
            getBinding().timeTipTv.setText("距离活动报名开始:");
            startRun(signUpStartTime - time);
        } else if (signUpStartTime <= time && begin > time) { //距离活动开始时间
            getBinding().timeTipTv.setText("距离活动开始:");
            startRun(begin - time);
        } else if (begin <= time && end > time) { //距离活动结束时间
            getBinding().timeTipTv.setText("距离活动结束:");
            startRun(end - time);
        } else {
            getBinding().timeTipView.setVisibility(View.GONE);
        }


        //设置最大人数
        getBinding().joinPersonNumTv.setText(new StringSpanUtils()
                .append(detailResult.getBaseInfo().getAllowUserCount() == 0 ? "无限制" : StringUtils.toString(detailResult.getBaseInfo().getAllowUserCount()))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_434447))
                .setFontSize(15, true)
                .setBold()
                .append("\n可参与人数")
                .create());

        //已报名人数
        getBinding().appliedTv.setText(new StringSpanUtils()
                .append(StringUtils.toString(detailResult.getBaseInfo().getJoinUserCount()))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_434447))
                .setFontSize(15, true)
                .setBold()
                .append("\n已报名")
                .create());


        //签到数
        getBinding().signInNumTv.setText(new StringSpanUtils()
                .append(StringUtils.toString(detailResult.getBaseInfo().getSignInUserCount()))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_434447))
                .setFontSize(15, true)
                .setBold()
                .append("\n已签到")
                .create());
        // The sign-out count appears only when the sign-out flag is 1.
        if (detailResult.getBaseInfo().getNeedSignOut() == 1) {
            getBinding().signOutNumTv.setText(new StringSpanUtils()
                    .append(StringUtils.toString(detailResult.getBaseInfo().getSignOutUserCount()))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.black_434447))
                    .setFontSize(15, true)
                    .setBold()
                    .append("\n已签退")
                    .create());
            getBinding().signOutNumTv.setVisibility(View.VISIBLE);
        } else {
            getBinding().signOutNumTv.setVisibility(View.GONE);
        }

        //类型
        if (!TextUtils.isEmpty(detailResult.getBaseInfo().getCategoryName())) {
            getBinding().categoryTv.setText(detailResult.getBaseInfo().getCategoryName());
            getBinding().categoryTv.setVisibility(View.VISIBLE);
        } else {
            getBinding().categoryTv.setVisibility(View.GONE);
        }

        //报名时间
        if(detailResult.getBaseInfo().getJoinType() != 3){
            getBinding().applyStartTimeTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getJoinStartTimeLong(), "yy/MM/dd"));
            getBinding().applyStartDateTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getJoinStartTimeLong(), "HH:mm"));
            getBinding().applyEndTimeTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getJoinEndTimeLong(), "yy/MM/dd"));
            getBinding().applyEndDateTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getJoinEndTimeLong(), "HH:mm"));
        }


        //活动时间
        getBinding().activityStartTimeTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getStartTimeLong(), "yy/MM/dd"));
        getBinding().activityStartDateTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getStartTimeLong(), "HH:mm"));
        getBinding().activityEndTimeTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getEndTimeLong(), "yy/MM/dd"));
        getBinding().activityEndDateTv.setText(DateTimeUtil.longToString(detailResult.getBaseInfo().getEndTimeLong(), "HH:mm"));

        //活动描述
        getBinding().activityDescTv.setText(detailResult.getBaseInfo().getDescription());

        //活动标签
        if (detailResult.getBaseInfo().getTags().isEmpty()) {
            // An empty tag list shows a fallback word; otherwise getAllCheckedTitle joins the
            // names without the grade suffix.
            getBinding().activityTagTv.setText("无");
        } else {
            getBinding().activityTagTv.setText(getAllCheckedTitle(detailResult.getBaseInfo().getTags(), false));
        }

        //参与方式
        getBinding().joinTypeTv.setText(detailResult.getBaseInfo().getJoinTypeText());
        //签到
        getBinding().signInTypeTv.setText(detailResult.getBaseInfo().getSignTypeText());
        //location
        getBinding().gpsLocationTv.setVisibility(detailResult.getBaseInfo().getSignType() == 1 ? View.GONE : View.VISIBLE);
        getBinding().gpsLocationTv.setText(detailResult.getBaseInfo().getSignPlace());
        //签退
        if (detailResult.getBaseInfo().getNeedSignOut() == 1) {
            getBinding().signOutTypeTv.setText("需要签退");
            getBinding().isSignOutView.setVisibility(View.VISIBLE);
        } else {
            getBinding().signOutTypeTv.setText("无需签退");
            getBinding().isSignOutView.setVisibility(View.GONE);
        }


        // User type 1 restricts by grade and college, and an empty list means all of them. Any
        // other type relabels the grade row to list the allowed tribes and hides the college row.
        if(detailResult.getBaseInfo().getAllowUserType() == 1){
            if (detailResult.getBaseInfo().getAllowYear().isEmpty()) {
                getBinding().activityGradeTv.setText("全部年级");
            } else {
                getBinding().activityGradeTv.setText(getAllCheckedTitle(detailResult.getBaseInfo().getAllowYear(), true));
            }

            if (detailResult.getBaseInfo().getAllowCollege().isEmpty()) {
                getBinding().activityDepartmentTv.setText("全部院系");
            } else {
                getBinding().activityDepartmentTv.setText(getAllCheckedTitle(detailResult.getBaseInfo().getAllowCollege(), false));
            }
        }else {
            getBinding().activityDepartment.setVisibility(View.GONE);
            getBinding().activityDepartmentTv.setVisibility(View.GONE);
            getBinding().activityGrade.setText("活动部落：");
            getBinding().activityGradeTv.setText(getAllCheckedTribe(detailResult.getBaseInfo().getAllowTribe()));
        }

        //联系方式
        if (TextUtils.isEmpty(detailResult.getBaseInfo().getContact()) && TextUtils.isEmpty(detailResult.getBaseInfo().getContactPhone())) {
            getBinding().contactGroupView.setVisibility(View.GONE);
        } else {
            getBinding().contactGroupView.setVisibility(View.VISIBLE);
            getBinding().contactPersonTv.setText(TextUtils.isEmpty(detailResult.getBaseInfo().getContact()) ? "" : detailResult.getBaseInfo().getContact()+" ");
            getBinding().contactNumberTv.setText(detailResult.getBaseInfo().getContactPhone());
        }

        //通知公告
        if (detailResult.getNewsInfo() != null && !TextUtils.isEmpty(detailResult.getNewsInfo().getContent())) {
            getBinding().noticeTv.setText(Html.fromHtml(detailResult.getNewsInfo().getContent()));
        }

        //活动日程
        setScheduleData(detailResult.getUserStatus());
        //活动评价
        setEvaluate(detailResult.getEvaluateInfo());
        //设置底部操作按钮
        setActionBtn(detailResult.getButtonInfo());

        // The contest entry button appears only when playerCanJoin is 2 and isMember is 1; its
        // label and event come from the join info.
        if(detailResult.getVoteConfig() != null && detailResult.getVoteConfig().getPlayerCanJoin() == 2 && detailResult.getVoteConfig().getIsMember() == 1){
            getBinding().registeredPlayerTv.setText(detailResult.getJoinInfo().getName());
            getBinding().registeredPlayerTv.setVisibility(View.VISIBLE);

            // An empty event leaves the button visible but disabled at half opacity.
            if(TextUtils.isEmpty(detailResult.getJoinInfo().getEvent())){
                getBinding().registeredPlayerTv.setAlpha(0.5f);
                getBinding().registeredPlayerTv.setEnabled(false);
            }else {
                getBinding().registeredPlayerTv.setAlpha(1.0f);
                getBinding().registeredPlayerTv.setEnabled(true);
            }

            // Only the rejoin event shows the rejection link, and tapping it loads the reason
            // through getRejectReason.
            if("rejoin".equals(detailResult.getJoinInfo().getEvent())){
                getBinding().reasonsForRefusalTv.setVisibility(View.VISIBLE);
            }else {
                getBinding().reasonsForRefusalTv.setVisibility(View.GONE);
            }
        }else {
            getBinding().registeredPlayerTv.setVisibility(View.GONE);
            getBinding().reasonsForRefusalTv.setVisibility(View.GONE);
        }

        // Vote status 2 shows the vote tab, section and sticky header; any other status, or no
        // config at all, hides all three.
        if(detailResult.getVoteConfig() != null && detailResult.getVoteConfig().getStatus() == 2){
            getBinding().voteView.setVisibility(View.VISIBLE);
            getBinding().voteRb.setVisibility(View.VISIBLE);
            getBinding().voteStickyView.setVisibility(View.VISIBLE);
            // The fragment is added once, with the config from the first such response; later
            // refreshes only toggle visibility and do not give it a new config.
            if(voteFrag == null){
                voteFrag = ActivityVoteFrag.newInstance(activityId, detailResult.getVoteConfig());
                getSupportFragmentManager().beginTransaction().add(R.id.voteContainer, voteFrag).commitAllowingStateLoss();
            }
        }else {
            getBinding().voteStickyView.setVisibility(View.GONE);
            getBinding().voteView.setVisibility(View.GONE);
            getBinding().voteRb.setVisibility(View.GONE);
        }





    }

    //活动日程
    private void setScheduleData(ActivityScheduleModel model) {
        // A null schedule is drawn from a new, empty model.
        if (model == null) {
            model = new ActivityScheduleModel();
        }
        getBinding().isJoinIv.setChecked(model.getHasJoin() == 1);
        getBinding().isJoinLine.setChecked(model.getHasJoin() == 1);
        if (model.getHasJoin() == 1) {
            getBinding().isJoinTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        } else {
            getBinding().isJoinTv.setTextColor(ContextCompat.getColor(this, R.color.gray666));
        }
        getBinding().isJoinTv.setText(model.getHasJoin() == 1 ? "已报名" : "未报名");

        getBinding().isSignInIv.setChecked(model.getHasSignIn() == 1);

        // When sign-out is needed, the line after sign-in leads to the sign-out step and follows
        // the sign-in flag; otherwise it leads straight to finish and follows the finish flag.
        if (getBinding().isSignOutView.getVisibility() == View.VISIBLE) {
            getBinding().isSignInLine.setChecked(model.getHasSignIn() == 1);
        } else {
            getBinding().isSignInLine.setChecked(model.getHasFinish() == 1);
        }
        if (model.getHasSignIn() == 1) {
            getBinding().isSignInTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        } else {
            getBinding().isSignInTv.setTextColor(ContextCompat.getColor(this, R.color.gray666));
        }
        getBinding().isSignInTv.setText(model.getHasSignIn() == 1 ? "已签到" : "待签到");


        getBinding().isSignOutIv.setChecked(model.getHasSignOut() == 1);
        getBinding().isSignOutLine.setChecked(model.getHasSignOut() == 1);
        if (model.getHasSignOut() == 1) {
            getBinding().isSignOutTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        } else {
            getBinding().isSignOutTv.setTextColor(ContextCompat.getColor(this, R.color.gray666));
        }
        getBinding().isSignOutTv.setText(model.getHasSignOut() == 1 ? "已签退" : "待签退");

        getBinding().isFinishIv.setChecked(model.getHasFinish() == 1);
        if (model.getHasFinish() == 1) {
            getBinding().isFinishTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        } else {
            getBinding().isFinishTv.setTextColor(ContextCompat.getColor(this, R.color.gray666));
        }
    }

    //评价
    private void setEvaluate(EvaluateInfo evaluateInfo) {
        // Null info is replaced by an empty one so both score fields are still written.
        if (evaluateInfo == null) {
            evaluateInfo = new EvaluateInfo();
        }
        getBinding().evaluateScoreTv.setText(evaluateInfo.getAverageStar());
        getBinding().degreeOfPraiseTv.setText(evaluateInfo.getPraise());
    }

    //底部操作按钮
    private void setActionBtn(List<ActivityButtonInfo> buttonInfo) {
        // An empty button list hides the bottom bar and skips the listener setup.
        if (buttonInfo == null || buttonInfo.isEmpty()) {
            getBinding().mActionView.setVisibility(View.GONE);
            return;
        }

        // The listener is set again on each refresh. Its first value is the event string passed to
        // btnClick, and an empty event is ignored.
        getBinding().mActionView.setItemOnClickListener((s, s1) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (TextUtils.isEmpty(s)) {
                return;
            } else {
                btnClick(s);
            }
        });
        getBinding().mActionView.setVisibility(View.VISIBLE);
        // A single button named 收藏 fills the collect slot, and any other single button fills the
        // join slot. With two or more, the first fills the collect slot and the second the join
        // slot, and later ones are not shown.
        if (buttonInfo.size() == 1) {
            if (buttonInfo.get(0).getName().equals("收藏")) {
                getBinding().mActionView.setCollectBtnInfo(buttonInfo.get(0));
            } else {
                getBinding().mActionView.setJoinBtnInfo(buttonInfo.get(0));
            }
        } else {
            getBinding().mActionView.setCollectBtnInfo(buttonInfo.get(0));
            getBinding().mActionView.setJoinBtnInfo(buttonInfo.get(1));
        }
        // Called after both slots are set, so the bar redraws with the final pair.
        getBinding().mActionView.refresh();
    }

    /**
     * Maps server event strings to actions; an unknown event does nothing. Cancel asks for
     * confirmation before calling cancelActivity, and signIn and signOut share toSign.
     */
    private void btnClick(String event) {
        if (StringUtils.toString(event).equals("join")) {
            joinActivity();
        } else if (StringUtils.toString(event).equals("cancel")) {
            new CustomDialog.Builder(this).setTitle("确定取消报名？").setPositiveButton("确定", view -> cancelActivity()).setNegativeButton("取消", null).createDialog().show();
        } else if (StringUtils.toString(event).equals("signIn")) {
            toSign(event);
        } else if (StringUtils.toString(event).equals("signOut")) {
            toSign(event);
        } else if (StringUtils.toString(event).equals("evaluate")) {
            toEvaluateAct();
        } else if (StringUtils.toString(event).equals("collect")) {
            collectActivity();
        } else if (StringUtils.toString(event).equals("cancelCollect")) {
            delCollectActivity();
        }
    }

    //开始评价
    private void toEvaluateAct() {
        String activityId = this.activityId;
        // Name and logo fall back to empty strings when no detail has loaded yet.
        String title = detailModel != null && detailModel.getBaseInfo() != null ? detailModel.getBaseInfo().getName() : "";
        String img = detailModel != null && detailModel.getBaseInfo() != null ? detailModel.getBaseInfo().getLogo() : "";
        ActivityJumpUtils.toAddEvaluateAct(activityId, title, img);
    }

    //开始签到
    private void toSign(String event) {
        // Both sign-in and sign-out open the user's own QR code page, passing true, once a detail
        // has loaded.
        if (detailModel != null && detailModel.getBaseInfo() != null) {
            MineJumpUtils.toMyQrCode(true);
        }



    }


    /**
     * 开始倒计时
     */
    private void startRun(long time) {
        // Shows the countdown row whenever a phase has time left; setData hides it only when no
        // phase applies.
        countDownTimer(time);
        getBinding().timeTipView.setVisibility(View.VISIBLE);
    }


    /**
     * 倒计时
     */
    private void countDownTimer(long time) {
        // Cancels any earlier timer first, so a refresh during a countdown does not leave two
        // timers writing the same fields.
        cancelTimer();
        // Ticks every 1000 ms over the given span.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 0) {
                    return;
                }
                getTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // At zero the phase has changed, so the detail and members are refetched; the new
                // detail either starts the next phase's countdown or hides the row.
                getActivityInfo_2();
                getActivityMember();
                getBinding().timeTipView.setVisibility(View.GONE);
                cancel();
            }
        }.start();
    }


    /**
     * 刷新倒计时显示
     */
    private void getTime(long millisUntilFinished) {
        // Pads hours, minutes and seconds to two digits and shows days as they are with a day
        // suffix. Example: 7200000 ms gives 0天 02:00:00.
        formatTime(millisUntilFinished);
        String day = String.valueOf(mDay);
        String hoursLeft = String.valueOf(mHour);
        hoursLeft = hoursLeft.length() == 1 ? "0" + hoursLeft : hoursLeft;
        String minutesLeft = String.valueOf(mMin);
        minutesLeft = minutesLeft.length() == 1 ? "0" + minutesLeft : minutesLeft;
        String secondsLeft = String.valueOf(mSecond);
        secondsLeft = secondsLeft.length() == 1 ? "0" + secondsLeft : secondsLeft;
        getBinding().dayTv.setText(day + "天");
        getBinding().hourTv.setText(hoursLeft);
        getBinding().minuteTv.setText(minutesLeft);
        getBinding().secondTv.setText(secondsLeft);
        // Hides the row when the tick's remainder rounds down to all zeros.
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            getBinding().timeTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 时间换算
     */
    public void formatTime(long ms) {
        // Takes each unit off the remainder with integer division. Example: 90061000 ms gives 1
        // day with 3661000 left, then 1 hour with 61000 left, then 1 minute with 1000 left, then 1
        // second.
        mDay = ms / dd;
        mHour = (ms - mDay * dd) / hh;
        mMin = (ms - mDay * dd - mHour * hh) / mi;
        mSecond = (ms - mDay * dd - mHour * hh - mMin * mi) / ss;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here keeps ticks from touching views while hidden; onResume refetches
        // and starts a new one.
        cancelTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels again on destroy; cancelTimer does nothing when no timer is set.
        cancelTimer();
    }

    //取消倒计时
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 拼接选项名称，以顿号分隔
     */
    private String getAllCheckedTitle(List<ActivityOptionModel> data, boolean isYear) {
        // Null is treated as an empty list, which yields an empty string.
        if (data == null) {
            data = new ArrayList<>();
        }
        StringBuilder str = new StringBuilder();
        // Separators are added by position, so an entry with an empty name still takes a slot.
        // Example with isYear true: 2021 and 2022级 give 2021级、2022级.
        for (int i = 0; i < data.size(); i++) {
            if(!TextUtils.isEmpty(data.get(i).getName())){
                str.append(data.get(i).getName());
                if(isYear){
                    // The grade suffix is added only when the name does not already contain it.
                    if(!data.get(i).getName().contains("级")){
                        str.append("级");
                    }
                }
            }
            if (i < data.size() - 1) {
                str.append("、");
            }

        }

        return str.toString();
    }

    /**
     * 统计活动部落
     */
    private String getAllCheckedTribe(List<TribeEntity> data) {
        // Joins tribe names the same way as getAllCheckedTitle but without a suffix; null yields
        // an empty string.
        if (data == null) {
            data = new ArrayList<>();
        }
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if(!TextUtils.isEmpty(data.get(i).getName())){
                str.append(data.get(i).getName());
            }
            if (i < data.size() - 1) {
                str.append("、");
            }
        }

        return str.toString();
    }

    private void showTipDialog() {
        // Reused across taps and shown only when not already showing, so repeated taps do not
        // stack dialogs.
        if (tipDialog == null) {
            tipDialog = new ActivityTipDialog(this);
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }


    /**
     * 切换活动，评价，投票的选择样式
     */
    private void stickyViewStatus(List<View> stickyView) {
        // An empty pinned list means the page is at the top, so the toolbar goes transparent and
        // the detail tab is checked.
        if (stickyView == null || stickyView.isEmpty()) {
            getBinding().mToolbar.setBackgroundResource(R.color.transparent);
            getBinding().detailRb.setChecked(true);
            return;
        }
        getBinding().mToolbar.setBackgroundResource(R.color.white);
        // The pinned count grows as the page scrolls. At 2, detail is kept unless evaluate or vote
        // is already chosen. Above 2, evaluate is chosen unless vote is. Above 3, vote is chosen.
        if (stickyView.size() == 2) {
            if(!getBinding().evaluateRb.isChecked() && !getBinding().voteRb.isChecked()){
                getBinding().detailRb.setChecked(true);
            }
        }
        if (stickyView.size() > 2) {
            if(!getBinding().voteRb.isChecked()){
                getBinding().evaluateRb.setChecked(true);
            }
        }
        if (stickyView.size() > 3) {
            getBinding().voteRb.setChecked(true);
        }
    }



    /*
     * 收藏活动
     * */
    private void collectActivity() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        // The progress indicator stays until either callback dismisses it; success then refetches
        // so the buttons show the new collect state.
        showProgress();
        ActivityApi.collectActivity(activityId).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object listBaseResponse, String msg) {
                dismissProgress();
                getActivityInfo_2();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    /*
     * 取消收藏
     * */
    private void delCollectActivity() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        showProgress();
        // Same flow as collectActivity, for removing the activity from the collection.
        ActivityApi.delCollectActivity(activityId).compose(TribeApi.getInstance().applySchedulers(this, new BaseObserver<Object>() {
            @Override
            public void onResult(Object listBaseResponse, String msg) {
                dismissProgress();
                getActivityInfo_2();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }

    /*
     * 获取驳回理由
     * */
    private void getRejectReason() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        ActivityApi.getRejectReason(activityId).compose(ActivityApi.getInstance().applySchedulers(this, new BaseObserver<RejectReasonEntity>() {
            @Override
            public void onResult(RejectReasonEntity listBaseResponse, String msg) {
                // A null response still opens the dialog, using the content of a new, empty
                // entity.
                if(listBaseResponse == null){
                    listBaseResponse = new RejectReasonEntity();
                }
                new ActivityRejectionTipDialog(ActivityDetailAct.this,listBaseResponse.getContent()).show();
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable t) {
                dismissProgress();
                ToastUtil.showShort(t.message);
            }
        }));
    }


    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }





}
