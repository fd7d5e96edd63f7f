/*
 * Retrofit declarations for the account endpoints that MineApi calls. Login and the password
 * endpoints receive the encrypted data body built there, and each reply is decoded into the
 * BaseResponse type in its signature.
 */
package com.pu.resources.api.mine;

import com.google.gson.JsonObject;
import com.pu.resources.entity.DocEntity;
import com.pu.resources.entity.LoginResultModel;
import com.pu.resources.entity.RevokeModel;
import com.pu.resources.entity.UserInfo;

import io.reactivex.Observable;

import pu.school.xu.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineInterface {

    /**
     * 登录
     */
    @POST("uc/user/login")
    Observable<BaseResponse<LoginResultModel>> login(@Body JsonObject object);

    /**
     * Both revoke calls are GETs with no parameters. revoke's payload is untyped, while isrevoke
     * decodes into RevokeModel.
     */
    @GET("apis/user/revoke")
    Observable<BaseResponse<Object>> revoke();

    @GET("apis/user/isrevoke")
    Observable<BaseResponse<RevokeModel>> isrevoke();

    /**
     * Retrofit adds version to the query string, URL-encoded, and leaves the parameter out when it
     * is null.
     */
    @GET("apis/system/doc")
    Observable<BaseResponse<DocEntity>> getDoc(@Query("version") String version);

    @GET("uc/user/infocurr")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 修改个人信息
     */
    @POST("apis/user/modify")
    Observable<BaseResponse<Object>> modifyUserInfo(@Body JsonObject object);

    /**
     * 修改密码
     */
    @POST("apis/user/reset-passwd")
    Observable<BaseResponse<Object>> resetPwd(@Body JsonObject body);

    /**
     * Takes the encrypted data body built in MineApi.init.
     */
    @POST("apis/user/init/lzlg")
    Observable<BaseResponse<Object>> init(@Body JsonObject jsonObject);
}
