/*
 * Static helpers that build request bodies or query maps and call a Retrofit proxy of
 * CommentInterface. The proxy comes from one lazily created CommentApi, whose NetworkApi base adds
 * the base URL, the auth header and the error check. Each helper returns the Observable
 * unsubscribed, so nothing is sent until a caller subscribes.
 */
package com.pu.resources.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pu.resources.constant.Constants;
import com.pu.resources.entity.QiniuParams;
import com.pu.resources.utils.SaveUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pu.school.xu.utils.StringUtils;

public class CommentApi extends NetworkApi {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static CommentApi sInstance = null;

    public static CommentApi getInstance() {
        if (sInstance == null) {
            synchronized (CommentApi.class) {
                if (sInstance == null) {
                    sInstance = new CommentApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> interfaceCls) {
        // A new proxy is created on each call from the Retrofit object the base class returns for
        // this interface.
        return getInstance().getRetrofit(interfaceCls).create(interfaceCls);
    }

    public static Observable getOssToken() {
        return getService(CommentInterface.class).getOssToken();
    }

    /**
     * Builds {"list":[{"attchType","name","path"}, ...]} in list order; an empty list sends an
     * empty array, and a null list throws on size().
     */
    public static Observable upload(List<QiniuParams> list) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("attchType", list.get(i).getAttchType());
            jsonObject.addProperty("name", list.get(i).getName());
            jsonObject.addProperty("path", list.get(i).getPath());
            jsonArray.add(jsonObject);
        }
        JsonObject bodyJson = new JsonObject();
        bodyJson.add("list", jsonArray);
        return getService(CommentInterface.class).upload(bodyJson);
    }

    /**
     * All three calls hit the same mapping endpoint with the same body; the key only chooses how
     * the response is typed: "eventAdd" as an AddEventResult of configuration, the two filter keys
     * as lists of filter options, anything else untyped. A null key throws on equals.
     */
    public static Observable getMappingData(String key) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("key", key);
        if (key.equals("eventAdd")) {
            return getService(CommentInterface.class).getEventAdd(bodyJson);
        } else if (key.equals("eventFilter") || key.equals("tribeFilter")) {
            return getService(CommentInterface.class).getEventFilter(bodyJson);
        } else {
            return getService(CommentInterface.class).getMappingData(bodyJson);
        }
    }

    public static Observable getTribeDepartmentList(String tribeId) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("key", "tribeData");
        // The tribe id goes out as a number converted from the string, not as text.
        bodyJson.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(CommentInterface.class).getDepartmentList(bodyJson);
    }

    public static Observable getAuditorList(String Key) {
        return getService(CommentInterface.class).getAuditorList(Key);
    }

    public static Observable getHomeMenu() {
        return getService(CommentInterface.class).getHomeMenu();
    }

    public static Observable getSysTime() {
        return getService(CommentInterface.class).getSysTime();
    }

    public static Observable qrLogin(String sid, String qrcodeId) {
        // The token is sent as a query parameter in the same "Bearer <token>:" form that
        // NetworkApi puts in the Authorization header.
        String token = "Bearer " + SaveUtils.getString(Constants.TOKEN_KEY, "") + ":APP_ID_PLACEHOLDER";
        Map<String, Object> map = new HashMap<>();
        //扫码人id
        map.put("sid", StringUtils.toLong(sid));
        //二维码id
        map.put("qrcodeId", qrcodeId);
        map.put("token", token);
        return getService(CommentInterface.class).qrLogin(map);
    }

    public static Observable userPunish() {
        JsonObject bodyJson = new JsonObject();
        // The punish request always asks for type 1.
        int type = 1;
        bodyJson.addProperty("type", type);
        return getService(CommentInterface.class).userPunish(bodyJson);
    }
}
