/*
 * Retrofit declarations for the message endpoints that MsgApi calls. Each method maps to one
 * request whose reply is decoded into the BaseResponse type shown.
 */
package com.pu.resources.api.message;

import com.google.gson.JsonObject;
import com.pu.resources.entity.MsgReadEntity;
import com.pu.resources.entity.MsgSchoolEntity;
import com.pu.resources.entity.MsgSysEntity;
import com.pu.resources.entity.TodoResultModel;

import io.reactivex.Observable;

import java.util.List;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.ListResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MsgInterface {

    /**
     * 获取待办
     */
    @POST("apis/todo/list")
    public Observable<BaseResponse<TodoResultModel>> getTodo();

    /**
     * The body carries type, page and limit, as built in MsgApi.getSchoolMsg.
     */
    @POST("apis/msg/list")
    public Observable<BaseResponse<ListResponse<List<MsgSchoolEntity>>>> getSchoolMsg(@Body JsonObject body);

    @GET("apis/msg/detail/{id}")
    public Observable<BaseResponse<MsgSchoolEntity>> getSchoolMsgDetail(@Path("id") String id);

    /**
     * 获取不同类型未读消息数量
     */
    @GET("apis/msg/notify/count")
    public Observable<BaseResponse<MsgReadEntity>> getUnReadCount();

    /**
     * Uses the same paging body as school messages, without a type field.
     */
    @POST("apis/msg/notify/list")
    public Observable<BaseResponse<ListResponse<List<MsgSysEntity>>>> getSysMsg(@Body JsonObject body);


}
