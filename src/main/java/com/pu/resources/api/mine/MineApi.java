/*
 * Wraps the account endpoints: login, the document lookup, revoke and its status check, reading
 * and editing the profile, and the two password calls. Login and both password calls put their
 * fields in one JSON object and encrypt its text with AESUtils. They then send only that
 * ciphertext, under the key data. The other calls pass their values straight to a MineInterface
 * proxy from the shared singleton.
 */
package com.pu.resources.api.mine;

import com.google.gson.JsonObject;
import com.pu.resources.api.NetworkApi;
import com.pu.resources.utils.AESUtils;

import io.reactivex.Observable;

public class MineApi extends NetworkApi {

    private static volatile MineApi sInstance;

    public static MineApi getInstance() {
        if (sInstance == null) {
            synchronized (MineApi.class) {
                if (sInstance == null) {
                    sInstance = new MineApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> service) {
        return MineApi.getInstance().getRetrofit(service).create(service);
    }

    public static Observable login(String account, String password) {
        JsonObject json = new JsonObject();
        // The fixed sid, device and versionName values go with every login, next to the user's
        // account and password.
        json.addProperty("sid", 177463520985088L);
        json.addProperty("device", "app");
        json.addProperty("userName", account);
        json.addProperty("password", password);
        json.addProperty("versionName", "1.0.5");

        // The outer object is the actual request body, so only the encrypted string travels in it,
        // under data.
        JsonObject object = new JsonObject();
        object.addProperty("data", AESUtils.encrypt(json.toString()));
        return getService(MineInterface.class).login(object);
    }

    public static Observable getDoc(String version) {
        return getService(MineInterface.class).getDoc(version);
    }

    public static Observable revoke() {
        return getService(MineInterface.class).revoke();
    }

    public static Observable isrevoke() {
        return getService(MineInterface.class).isrevoke();
    }

    public static Observable getUserInfo() {
        return getService(MineInterface.class).getUserInfo();
    }

    /**
     * 修改个人信息
     */
    public static Observable modifyUserInfo(String nickname, int gender, Long avatar, boolean update) {
            JsonObject json = new JsonObject();
            json.addProperty("nickName", nickname);
        // Gender is added only when update is true; otherwise the body holds nickName and possibly
        // the avatar.
        if (update)
            json.addProperty("gender", gender);
        // A null or non-positive avatar id, such as 0, adds no avator key. A positive id is sent
        // under the key avator.
        if (avatar != null && avatar > 0)
            json.addProperty("avator", avatar);
        return getService(MineInterface.class).modifyUserInfo(json);
    }


    /**
     * 修改密码
     */
    public static Observable resetPwd(String originPwd, String pwd, String confirmPwd) {
        JsonObject json = new JsonObject();
        json.addProperty("originPassword", originPwd);
        json.addProperty("password", pwd);
        json.addProperty("confirmPassword", confirmPwd);
        JsonObject object = new JsonObject();
        object.addProperty("data", AESUtils.encrypt(json.toString()));
        return getService(MineInterface.class).resetPwd(object);
    }

    public static Observable init(String originPwd, String newPwd, String confirmPwd) {
        JsonObject json = new JsonObject();
        json.addProperty("originPassword", originPwd);
        json.addProperty("password", newPwd);
        // The confirmation goes under the key comfirePassword here, not confirmPassword as in
        // resetPwd.
        json.addProperty("comfirePassword", confirmPwd);
        JsonObject object = new JsonObject();
        object.addProperty("data", AESUtils.encrypt(json.toString()));
        return getService(MineInterface.class).init(object);
    }


}
