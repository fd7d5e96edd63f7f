/*
 * Declares the Retrofit endpoints that CommentApi calls, each returning an Observable of
 * BaseResponse so that NetworkApi's error check can reject failed responses. Paths are relative to
 * NetworkApi's base URL. Several methods share the apis/mapping/data endpoint and differ only in
 * how the response is deserialized, so picking the right method for a key matters.
 */
package com.pu.resources.api;

import com.google.gson.JsonObject;
import com.pu.resources.entity.ActivityConfigurationModel;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.AddEventResult;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.HomeMenuModel;
import com.pu.resources.entity.OssToken;
import com.pu.resources.entity.PunishEntity;
import com.pu.resources.entity.SysTimeModel;
import com.pu.resources.entity.UploadResult;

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

public interface CommentInterface {

    /**
     * Fetches the storage upload token; the response is parsed as an OssToken.
     */
    @GET("uc/oss/token")
    Observable<BaseResponse<OssToken>> getOssToken();

    /**
     * Records uploaded attachments; the body is the {"list":[...]} object built by
     * CommentApi.upload.
     */
    @POST("uc/attach/upload")
    Observable<BaseResponse<UploadResult>> upload(@Body JsonObject bodyJson);

    /**
     * 获取通用数据映射
     */
    @POST("apis/mapping/data")
    Observable<BaseResponse<Object>> getMappingData(@Body JsonObject bodyJson);


    /**
     * 获取院系列表
     */
    @POST("apis/mapping/data")
    Observable<BaseResponse<List<FilterOptionModel>>> getDepartmentList(@Body JsonObject bodyJson);

    /**
     * 添加活动获取活动形式、活动类型、评奖周期
     */
    @POST("apis/mapping/data")
    Observable<BaseResponse<AddEventResult<ActivityConfigurationModel>>> getEventAdd(@Body JsonObject bodyJson);

    /**
     * 获取活动筛选：所属单位，所属类别，活动形式
     */
    @POST("apis/mapping/data")
    Observable<BaseResponse<AddEventResult<List<FilterOptionModel>>>> getEventFilter(@Body JsonObject bodyJson);

    /**
     * 获取审核人列表
     */
    @GET("apis/mapping/auditor-list/{typ}")
    Observable<BaseResponse<ListResponse<List<ActivityOptionModel>>>> getAuditorList(@Path("typ") String Key);

    /**
     * 获取主页菜单列表
     */
    @GET("apis/home/icon")
    Observable<BaseResponse<HomeMenuModel>> getHomeMenu();

    /**
     * 系统时间
     */
    @GET("apis/system/time")
    Observable<BaseResponse<SysTimeModel>> getSysTime();

    /**
     * 扫码登录
     */
    @GET("uc/user/qrlogin")
    Observable<BaseResponse<Object>> qrLogin(@QueryMap Map<String, Object> map);

    /**
     * 获取惩罚
     */
    @POST("apis/user/punish")
    Observable<BaseResponse<PunishEntity>> userPunish(@Body JsonObject bodyJson);
}
