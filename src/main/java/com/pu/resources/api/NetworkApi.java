/*
 * Configures the shared Retrofit client for these APIs. It sets the base URL and adds an
 * interceptor that attaches the saved login token to each request. It also adds a response check
 * that turns any BaseResponse that is not ok into a ServerException, so subscribers see failed
 * server replies as errors. Static helpers build parameter maps and request bodies for callers.
 */
package com.pu.resources.api;

import android.text.TextUtils;

import com.pu.resources.constant.Constants;
import com.pu.resources.utils.SaveUtils;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.RetrofitClient;
import pu.school.xu.http.errorhandler.ExceptionHandle;

public class NetworkApi extends RetrofitClient {


    @Override
    public String getFormal() {
        // Relative paths in CommentInterface resolve against this URL, so it must keep its
        // trailing slash.
        return "https://api.campus.example/";
    }


    @Override
    protected Interceptor getInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // The token is read on every request, so logging in or out takes effect without
                // rebuilding the client.
                String token = SaveUtils.getString(Constants.TOKEN_KEY, "");
                // Requests made with no saved token go out with no Authorization header rather
                // than an empty one.
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", "Bearer " + token + ":APP_ID_PLACEHOLDER");
                }
                return chain.proceed(builder.build());
            }
        };
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                // Responses of other types pass through unchecked.
                if (response instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (!baseResponse.isOk()) {
                        ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                        exception.code = baseResponse.getCode();
                        // A null server message becomes an empty string, so handlers can use it
                        // without a null check.
                        exception.message = baseResponse.getMessage() == null ? "" : baseResponse.getMessage();
                        throw exception;
                    }
                }
                return response;
            }
        };
    }

    /**
     * Returns a new, empty, mutable map on each call.
     */
    public static Map<String, Object> getToken() {
        return new HashMap<>();
    }

    /**
     * Builds the app/mod/act query triple with app fixed to "api"; each call gets its own map.
     */
    public static Map<String, Object> getUrlParams(String mod, String act) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("app", "api");
        stringObjectMap.put("mod", mod);
        stringObjectMap.put("act", act);
        return stringObjectMap;
    }

    public static Map<String, Object> getTokenUrlParams(String mod, String act) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("app", "api");
        stringObjectMap.put("mod", mod);
        stringObjectMap.put("act", act);
        return stringObjectMap;
    }

    public static RequestBody setBody(String string) {
        // Wraps the raw string as a request body typed multipart/form-data.
        return RequestBody.create(MediaType.parse("multipart/form-data"), string);
    }

    public static JSONObject mapToJson(Map map) {
        // Converts the map into an org.json object that mirrors its entries.
        return new JSONObject(map);
    }
}
