/*
 * Declares the tribe HTTP endpoints as a Retrofit service; TribeApi obtains a proxy of it and
 * calls one method per request. Most methods POST a Gson JsonObject as the JSON body.
 * checkJoinTribe and exitTribe are GETs that put the id in the URL path, and getCollectTribe is a
 * GET that turns a map into query parameters. Each call returns an RxJava Observable that emits
 * the parsed BaseResponse. Paths are relative and resolve against the base URL, except
 * cancelJoinTribe's, whose leading slash makes Retrofit resolve it from the host root.
 */
package com.pu.resources.api.tirbe;

import com.google.gson.JsonObject;
import com.pu.resources.entity.ActivityNoticeEntity;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.TribeDepartEntity;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.entity.TribeJoinInfo;
import com.pu.resources.entity.TribeMemberEntity;
import com.pu.resources.entity.TribeMemberResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.ListResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Response types follow the kind of call: paged lists wrap a ListResponse of entities, the two
 * member lists use TribeMemberResponse instead, and single records such as tribe info and join
 * info carry the entity directly. Actions return BaseResponse<Object>, leaving the payload
 * untyped. Endpoints sit under two prefixes, apis/ and tribe/, and each path must match the server
 * exactly; the body field names are chosen in TribeApi, not here.
 */
public interface TribeInterface {
    //获取部落列表
    @POST("apis/tribe/list")
    Observable<BaseResponse<ListResponse<List<TribeEntity>>>> getTribeList(@Body JsonObject param);

    //获取部落详情
    @POST("apis/tribe/info")
    Observable<BaseResponse<TribeEntity>> getTribeInfo(@Body JsonObject param);

    //部落成员列表
    @POST("apis/tribe/memberList")
    Observable<BaseResponse<TribeMemberResponse<List<TribeMemberEntity>>>> getTribeMember(@Body JsonObject param);
    //部落待审核成员列表
    @POST("tribe/member/auditList")
    Observable<BaseResponse<TribeMemberResponse<List<TribeMemberEntity>>>> getTribeAuditMemberList(@Body JsonObject jsonObject);
    //加入部落
    @POST("apis/tribe/join")
    Observable<BaseResponse<Object>> joinTribe(@Body JsonObject param);
    //检查是否加入部落
    @GET("apis/tribe/join/check/{id}")
    Observable<BaseResponse<Object>> checkJoinTribe(@Path("id") String id);
    //退出部落
    @GET("apis/tribe/exit/{id}")
    Observable<BaseResponse<Object>> exitTribe(@Path("id") String id);
    //取消加入
    @POST("/apis/tribe/cancel")
    Observable<BaseResponse<Object>> cancelJoinTribe(@Body JsonObject param);
    //编辑加入部落信息
    @POST("apis/tribe/joinEdit")
    Observable<BaseResponse<Object>> joinEdit(@Body JsonObject param);
    //他人申请加入信息
    @POST("tribe/member/info")
    Observable<BaseResponse<TribeJoinInfo>> getOtherJoinInfo(@Body JsonObject param);
    //我的申请加入信息
    @POST("apis/tribe/joinInfo")
    Observable<BaseResponse<TribeJoinInfo>> getMyJoinInfo(@Body JsonObject param);
    //我的部落列表
    @POST("apis/tribe/myList")
    Observable<BaseResponse<ListResponse<List<TribeEntity>>>> getMyTribeList(@Body JsonObject param);
    //部落待办列表
    @POST("apis/todo/TribeTodo")
    Observable<BaseResponse<ListResponse<List<TribeEntity>>>> getTribeTodo(@Body JsonObject param);
    //删除部落成员
    @POST("tribe/member/del")
    Observable<BaseResponse<Object>> deleteTribeMember(@Body JsonObject param);
    //同意加入部落
    @POST("tribe/member/pass")
    Observable<BaseResponse<Object>> passJoinTribe(@Body JsonObject param);
    //拒绝加入部落
    @POST("tribe/member/reject")
    Observable<BaseResponse<Object>> rejectJoinTribe(@Body JsonObject param);
    //收藏
    @POST("apis/tribe/collect/add")
    Observable<BaseResponse<Object>> tribeCollect(@Body JsonObject param);
    //取消收藏
    @POST("apis/tribe/collect/del")
    Observable<BaseResponse<Object>> tribeCancelCollect(@Body JsonObject param);

    //获取部落部门列表
    @POST("apis/tribe/depart/list")
    Observable<BaseResponse<ListResponse<List<TribeDepartEntity>>>> getTribeDepartList(@Body JsonObject param);
    //部落部门成员列表
    @POST("apis/tribe/depart/memberList")
    Observable<BaseResponse<ListResponse<List<TribeMemberEntity>>>> getTribeDepartMemberList(@Body JsonObject param);
    //删除部门下成员
    @POST("tribe/depart/delMember")
    Observable<BaseResponse<Object>> delMember(@Body JsonObject param);
    //添加部门成员
    @POST("tribe/depart/addMember")
    Observable<BaseResponse<Object>> addMember(@Body JsonObject param);
    //可加入部门成员
    @POST("tribe/depart/addMemberList")
    Observable<BaseResponse<ListResponse<List<TribeMemberEntity>>>> getAddMemberList(@Body JsonObject prams);
    //上传照片
    @POST("apis/tribe/gallery/add")
    Observable<BaseResponse<Object>> uploadTribeGallery(@Body JsonObject param);
    //删除照片
    @POST("apis/tribe/gallery/del")
    Observable<BaseResponse<Object>> delTribeGallery(@Body JsonObject param);
    //获取部落相册
    @POST("apis/tribe/gallery/list")
    Observable<BaseResponse<ListResponse<List<CommonFileEntity>>>> getTribeGallery(@Body JsonObject param);
    //发布动态
    @POST("tribe/news/add")
    Observable<BaseResponse<Object>> addNews(@Body JsonObject param);
    //部落动态
    @POST("apis/tribe/news/list")
    Observable<BaseResponse<ListResponse<List<ActivityNoticeEntity>>>> getTribeNews(@Body JsonObject param);
    //已收藏部落列表
    @GET("apis/tribe/collect/list")
    Observable<BaseResponse<ListResponse<List<TribeEntity>>>> getCollectTribe(@QueryMap Map<String, Object> param);
    //添加部落部门
    @POST("tribe/depart/add")
    Observable<BaseResponse<Object>> addDepart(@Body JsonObject param);
    //编辑部落部门
    @POST("tribe/depart/edit")
    Observable<BaseResponse<Object>> editDepart(@Body JsonObject param);
    //设置为管理
    @POST("tribe/member/toManager")
    Observable<BaseResponse<Object>> toManager(@Body JsonObject param);
    //设置为普通成员
    @POST("tribe/member/toNormal")
    Observable<BaseResponse<Object>> toNormal(@Body JsonObject param);
}
