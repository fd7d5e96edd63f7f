/*
 * Declares the Retrofit endpoints for activities: browsing and following them, joining, signing in
 * and out by scan or by GPS, notices, creating, editing, deleting and finishing them, comments,
 * the to-do queues, and voting on contestants with reviews. Retrofit builds the implementation
 * from the annotations, so each method maps to one HTTP call whose JSON reply is decoded into the
 * BaseResponse type in its signature. Most calls POST a JsonObject that the caller builds as the
 * body. A few GET calls carry a path id or a query map instead. The returned RxJava Observable
 * sends nothing until it is subscribed.
 */
package com.pu.resources.api.activity;

import com.google.gson.JsonObject;
import com.pu.resources.entity.ActivityCommentEntity;
import com.pu.resources.entity.ActivityDetailEntity;
import com.pu.resources.entity.ActivityDetailResult;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.ActivityMemberEntity;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.entity.ActivitySignResultEntity;
import com.pu.resources.entity.FinishEventInfo;
import com.pu.resources.entity.PlayerEntity;
import com.pu.resources.entity.PlayerEvaluateEntity;
import com.pu.resources.entity.PlayerInfoEntity;
import com.pu.resources.entity.RejectReasonEntity;
import com.pu.resources.entity.VoteResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.ListResponse;
import pu.school.xu.http.ListResponse2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this service. With a base path ending in /api/, for example,
 * getActivityList goes to /api/apis/activity/list. Paged lists come back as BaseResponse around
 * ListResponse around a List, so a caller unwraps two levels before reaching the entities.
 */
public interface ActivityInterface {
    /**
     * 获取活动列表
     */
    @POST("apis/activity/list")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getActivityList(@Body JsonObject object);

    /**
     * The reply has the same shape as getActivityList, so the same entity parsing applies and only
     * the path differs. The body is sent as it is, so the paging and filter fields the server sees
     * depend entirely on the JsonObject the caller builds.
     */
    @POST("apis/activity/myList")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getMyActivityList(@Body JsonObject object);

    /**
     * 获取活动详情
     */
    @POST("apis/activity/info")
    Observable<BaseResponse<ActivityDetailResult>> getActivityInfo(@Body JsonObject object);

    /**
     * 取消活动
     */
    @POST("apis/activity/cancel")
    Observable<BaseResponse<Object>> cancelActivity(@Body JsonObject object);

    /**
     * 获取活动成员
     */
    @POST("apis/activity/member")
    Observable<BaseResponse<ListResponse<List<ActivityMemberEntity>>>> getActivityMember(@Body JsonObject object);

    /**
     * 获取我关注的活动
     */
    @GET("apis/activity/collect/list")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getCollectActivity(@QueryMap Map<String, Object> object);

    /**
     * 关注活动
     */
    @POST("apis/activity/collect/add")
    Observable<BaseResponse<Object>> collectActivity(@Body JsonObject object);

    /**
     * 取消关注活动
     */
    @POST("apis/activity/collect/del")
    Observable<BaseResponse<Object>> delCollectActivity(@Body JsonObject entity);

    /**
     * 活动报名
     */
    @POST("apis/activity/join")
    Observable<BaseResponse<Object>> joinActivity(@Body JsonObject object);

    /**
     * 获取可签到的活动
     */
    @GET("apis/activity/canSignList")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getCanSignList();

    /**
     * 活动扫描签到
     */
    @POST("apis/activity/signIn")
    Observable<BaseResponse<Object>> activityScanSignIn(@Body JsonObject entity);

    /**
     * 活动扫描签退
     */
    @POST("apis/activity/signOut")
    Observable<BaseResponse<Object>> activityScanSignOut(@Body JsonObject entity);

    /**
     * 活动定位签到
     */
    @POST("apis/activity/signInGps")
    Observable<BaseResponse<Object>> activityGpsSignIn(@Body JsonObject entity);

    /**
     * 活动定位签退
     */
    @POST("apis/activity/signOutGps")
    Observable<BaseResponse<Object>> activityGpsSignOut(@Body JsonObject entity);

    /**
     * 获取活动通告
     */
    @POST("apis/activity/news/list")
    Observable<BaseResponse<ListResponse<List<ActivityNoticeEntity>>>> getActivityNoticeList(@Body JsonObject object);

    /**
     * 获取部落活动列表
     */
    @POST("apis/tribe/eventList")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getTribeActivity(@Body JsonObject entity);

    /**
     * 创建活动
     */
    @POST("activity/basic/add")
    Observable<BaseResponse<Object>> createActivity(@Body JsonObject body);

    /**
     * 部分修改活动
     */
    @POST("activity/basic/partEdit/{id}")
    Observable<BaseResponse<Object>> partEditActivity(@Path("id") String id, @Body JsonObject body);

    /**
     * 完整修改活动
     */
    @POST("activity/basic/fullEdit/{id}")
    Observable<BaseResponse<Object>> fullEditActivity(@Path("id") String id, @Body JsonObject body);

    /**
     * 获取用于修改的活动信息
     */
    @GET("activity/basic/info/{id}")
    Observable<BaseResponse<ActivityDetailEntity>> getEditActivityInfo(@Path("id") String id);


    /**
     * 删除活动
     */
    @POST("activity/basic/del")
    Observable<BaseResponse<Object>> deleteActivity(@Body JsonObject body);

    /**
     * 结项
     */
    @POST("activity/finish/add")
    Observable<BaseResponse<Object>> doFinishEvent(@Body JsonObject body);

    /**
     * 编辑结项
     */
    @POST("activity/finish/edit")
    Observable<BaseResponse<Object>> editFinishEvent(@Body JsonObject body);

    /**
     * Reads back an activity's finish record as FinishEventInfo. The add and edit calls above
     * return only an untyped Object payload to report the outcome, so this is the call that
     * returns the finish data itself.
     */
    @POST("activity/finish/info")
    Observable<BaseResponse<FinishEventInfo>> getFinishEventInfo(@Body JsonObject body);

    /**
     * 添加通知
     */
    @POST("activity/news/add")
    Observable<BaseResponse<Object>> submitActivityNews(@Body JsonObject body);

    /**
     * 活动评论
     */
    @POST("apis/activity/evaluate/list")
    Observable<BaseResponse<ListResponse<List<ActivityCommentEntity>>>> getEvaluateList(@Body JsonObject body);

    /**
     * 提交评论
     */
    @POST("apis/activity/evaluate/add")
    Observable<BaseResponse<Object>> submitEvaluate(@Body JsonObject body);

    /**
     * 获取待处理活动
     */
    @POST("apis/todo/activityMemberAuditTodo")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getMemberAuditTodo(@Body JsonObject object);

    /**
     * 获取上传活动待处理
     */
    @GET("da/audit/activity/list/{nodeId}")
    Observable<BaseResponse<ListResponse2<List<ActivityInfoEntity>>>> getAuditTodo(@Path("nodeId") String nodeId, @QueryMap Map<String, Object> object);

    @POST("apis/myManageEvent/list")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getMyManageEvent(@Body JsonObject object);

    /**
     * 获取活动结项待处理
     */
    @POST("apis/todo/activityFinishTodo")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getActivityFinishTodo(@Body JsonObject object);

    /**
     * 获取活动签到待处理
     */
    @POST("apis/todo/signInTodo")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getSignInTodo(@Body JsonObject object);

    /**
     * 获取活动签退待处理
     */
    @POST("apis/todo/signOutTodo")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getSignOutTodo(@Body JsonObject object);

    /**
     * 获取活动评价待处理
     */
    @POST("apis/todo/evaluate")
    Observable<BaseResponse<ListResponse<List<ActivityInfoEntity>>>> getEvaluateTodo(@Body JsonObject object);

    /**
     * 获取参赛者列表
     */
    @POST("apis/activity/vote/player/list")
    Observable<BaseResponse<ListResponse<List<PlayerEntity>>>> getPlayerList(@Body JsonObject object);

    /**
     * 获取参赛者详情
     */
    @POST("apis/activity/vote/player/info")
    Observable<BaseResponse<PlayerInfoEntity>> getPlayerInfo(@Body JsonObject object);

    /**
     * 投票
     */
    @POST("apis/activity/vote")
    Observable<BaseResponse<VoteResult>> vote(@Body JsonObject object);

    /**
     * 获取点评
     */
    @POST("apis/activity/vote/review/list")
    Observable<BaseResponse<ListResponse<List<PlayerEvaluateEntity>>>> getReviewList(@Body JsonObject object);

    /**
     * 点评
     */
    @POST("apis/activity/vote/review")
    Observable<BaseResponse<Object>> voteReview(@Body JsonObject object);

    /**
     * 删除点评
     */
    @GET("apis/activity/vote/delReview/{id}")
    Observable<BaseResponse<Object>> delReview(@Path("id") String id);

    /**
     * 获取我的点评
     */
    @GET("apis/activity/vote/myReview/{id}")
    Observable<BaseResponse<PlayerEvaluateEntity>> getMyReview(@Path("id") String id);

    /**
     * 获取退回原因
     */
    @GET("apis/activity/vote/rejectReason/{id}")
    Observable<BaseResponse<RejectReasonEntity>> getRejectReason(@Path("id") String id);

    /**
     * 活动签到签退结果
     */
    @POST("apis/activity/sign/result")
    Observable<BaseResponse<ActivitySignResultEntity>> getSignResult(@Body JsonObject body);
}
