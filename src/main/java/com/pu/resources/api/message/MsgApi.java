/*
 * Builds and sends the message-center requests: the to-do summary, school messages and their
 * details, the unread count, and system notifications. Each static method gets a MsgInterface
 * proxy from the shared singleton's Retrofit and returns the resulting Observable as a raw,
 * untyped Observable.
 */
package com.pu.resources.api.message;

import com.google.gson.JsonObject;
import com.pu.resources.api.NetworkApi;

import io.reactivex.Observable;

public class MsgApi extends NetworkApi {
    private static volatile MsgApi sInstance;

    /**
     * Double-checked locking: the volatile field makes an instance built inside the lock visible
     * to threads that later skip the lock.
     */
    public static MsgApi getInstance() {
        if (sInstance == null) {
            synchronized (MsgApi.class) {
                if (sInstance == null) {
                    sInstance = new MsgApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> service) {
        return MsgApi.getInstance().getRetrofit(service).create(service);
    }

    public static Observable getTodo() {
        return getService(MsgInterface.class).getTodo();
    }

    public static Observable getSchoolMsg(int type, int page) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("page", page);
        // The page size is fixed at 20, so callers choose only the page and, for school messages,
        // the type.
        object.addProperty("limit", 20);
        return getService(MsgInterface.class).getSchoolMsg(object);
    }

    public static Observable getSchoolMsgDetail(String id) {
        return getService(MsgInterface.class).getSchoolMsgDetail(id);
    }

    public static Observable getSysReadCount() {
        return getService(MsgInterface.class).getUnReadCount();
    }

    public static Observable getSysMsg(int page) {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        return getService(MsgInterface.class).getSysMsg(object);
    }
}
