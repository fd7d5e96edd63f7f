/*
 * Builds request bodies for the tribe feature and sends them through TribeInterface. Each public
 * static method packs its arguments into a Gson JsonObject, or a Map for the one query-string
 * call. Along the way it turns id strings into numbers with StringUtils.toLong and adds fixed page
 * sizes. It then calls the matching TribeInterface method on a proxy from getService. The
 * Observable is returned unsubscribed, so no request goes out until the caller subscribes. The
 * lazily created singleton is the only shared state, and it supplies the inherited getRetrofit.
 */
package com.pu.resources.api.tirbe;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pu.resources.api.NetworkApi;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.TribeJoinInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pu.school.xu.utils.StringUtils;

public class TribeApi extends NetworkApi {
    /**
     * Holds the one shared instance; volatile so that a thread passing the unlocked first check
     * with a non-null value also sees the fully constructed object.
     */
    private static volatile TribeApi sInstance;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static TribeApi getInstance() {
        if (sInstance == null) {
            synchronized (TribeApi.class) {
                if (sInstance == null) {
                    sInstance = new TribeApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Creates a fresh proxy on every call, from the Retrofit object the inherited getRetrofit
     * returns for this service class; every request method below goes through here.
     */
    public static <T> T getService(Class<T> apiService) {
        return getInstance().getRetrofit(apiService).create(apiService);
    }

    /**
     * 部落列表
     */
    public static Observable getTribeList(int page, String key, List<FilterOptionModel> infoList) {
        JsonObject param = new JsonObject();
        param.addProperty("page", page);
        // Page size is fixed at 20 here and in most list calls; page itself is passed through
        // unchanged.
        param.addProperty("limit", 20);
        // A null or empty search key leaves title out of the body altogether, so the server
        // receives no title filter.
        if (!TextUtils.isEmpty(key)) {
            param.addProperty("title", key);
        }
        if (infoList != null && !infoList.isEmpty()) {
            // Each filter group's id becomes the JSON key and each selected option's id becomes
            // the numeric value; for example, group "type" with option "3" gives "type": 3.
            // JsonObject keeps one value per key, so when a group has several selected options the
            // last one written is what is sent.
            for (FilterOptionModel model : infoList) {
                for (FilterOptionModel model2 : model.getInfoList()) {
                    param.addProperty(model.getId(), StringUtils.toLong(model2.getId()));
                }
            }
        }

        // The return type is raw, so the item type declared in TribeInterface is not checked at
        // the call site.
        return getService(TribeInterface.class).getTribeList(param);
    }

    /**
     * 部落详情
     */
    public static Observable getTribeInfo(String tribeID) {
        JsonObject param = new JsonObject();
        // This body uses the key tribeID with capital ID while most others use tribeId; keys are
        // sent exactly as written.
        param.addProperty("tribeID", StringUtils.toLong(tribeID));
        return getService(TribeInterface.class).getTribeInfo(param);
    }

    /**
     * 部落成员列表
     */
    public static Observable getTribeMember(String tribeID, int page, String key) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeID));
        param.addProperty("page", page);
        param.addProperty("limit", 20);
        // key is always added, unlike getTribeList, which drops a blank search term.
        param.addProperty("key", key);
        return getService(TribeInterface.class).getTribeMember(param);
    }

    /**
     * 部落待审核成员列表
     */
    public static Observable getTribeAuditMemberList(String tribeID, int page, String key) {
        // Builds the same body shape as getTribeMember; only the endpoint differs.
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeID));
        param.addProperty("page", page);
        param.addProperty("limit", 20);
        param.addProperty("key", key);
        return getService(TribeInterface.class).getTribeAuditMemberList(param);
    }

    /**
     * 加入部落
     */
    public static Observable joinTribe(TribeJoinInfo tribeJoinInfo) {
        JsonObject param = new JsonObject();
        // The three department choices go out as separate numeric departId1 to departId3 fields;
        // reason, hobby and allowAdjust are sent as the getters return them, with no conversion.
        param.addProperty("tribeID", StringUtils.toLong(tribeJoinInfo.getTribeId()));
        param.addProperty("reason", tribeJoinInfo.getReason());
        param.addProperty("hobby", tribeJoinInfo.getHobby());
        param.addProperty("departId1", StringUtils.toLong(tribeJoinInfo.getDepartId1()));
        param.addProperty("departId2", StringUtils.toLong(tribeJoinInfo.getDepartId2()));
        param.addProperty("departId3", StringUtils.toLong(tribeJoinInfo.getDepartId3()));
        param.addProperty("allowAdjust", tribeJoinInfo.getAllowAdjust());
        return getService(TribeInterface.class).joinTribe(param);
    }

    /**
     * 检查是否加入部落
     */
    public static Observable checkJoinTribe(String tribeId) {
        // Unlike the body-based calls, the id string is placed in the URL path as given, with no
        // numeric conversion.
        return getService(TribeInterface.class).checkJoinTribe(tribeId);
    }

    /**
     * 退出部落
     */
    public static Observable exitTribe(String tribeId) {
        // Also a path parameter, so the id goes into the URL unconverted.
        return getService(TribeInterface.class).exitTribe(tribeId);
    }

    /**
     * 取消加入部落
     */
    public static Observable cancelJoinTribe(String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(TribeInterface.class).cancelJoinTribe(param);
    }

    /**
     * 编辑加入部落信息
     */
    public static Observable joinEdit(TribeJoinInfo tribeJoinInfo) {
        // Builds exactly the same body as joinTribe and only targets a different endpoint, so a
        // field change has to be made in both methods.
        JsonObject param = new JsonObject();
        param.addProperty("tribeID", StringUtils.toLong(tribeJoinInfo.getTribeId()));
        param.addProperty("reason", tribeJoinInfo.getReason());
        param.addProperty("hobby", tribeJoinInfo.getHobby());
        param.addProperty("departId1", StringUtils.toLong(tribeJoinInfo.getDepartId1()));
        param.addProperty("departId2", StringUtils.toLong(tribeJoinInfo.getDepartId2()));
        param.addProperty("departId3", StringUtils.toLong(tribeJoinInfo.getDepartId3()));
        param.addProperty("allowAdjust", tribeJoinInfo.getAllowAdjust());
        return getService(TribeInterface.class).joinEdit(param);
    }

    /**
     * 他人申请加入部落信息
     */
    public static Observable getOtherJoinInfo(String tribeId, String uid) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // Both the tribe id and the applicant's uid are sent as numbers.
        param.addProperty("uid", StringUtils.toLong(uid));
        return getService(TribeInterface.class).getOtherJoinInfo(param);
    }

    /**
     * 我的申请加入部落信息
     */
    public static Observable getMyJoinInfo(String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(TribeInterface.class).getMyJoinInfo(param);
    }

    /**
     * 我的部落列表
     */
    public static Observable getMyTribeList(String type, int page) {
        JsonObject param = new JsonObject();
        // type arrives as a string but is sent as a number after toLong.
        param.addProperty("type", StringUtils.toLong(type));
        param.addProperty("page", page);
        param.addProperty("limit", 20);

        return getService(TribeInterface.class).getMyTribeList(param);
    }

    /**
     * 部落待办
     */
    public static Observable getTribeTodo(int page) {
        // Only paging is sent; no tribe id is involved.
        JsonObject param = new JsonObject();
        param.addProperty("page", page);
        param.addProperty("limit", 20);

        return getService(TribeInterface.class).getTribeTodo(param);
    }
    /**
     * 删除部落成员
     */
    public static Observable deleteTribeMember(String tribeId, List<String> uIds, String reason) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // When uIds is empty the uids field is left out entirely rather than sent as an empty
        // array; otherwise the list becomes an array of numbers, e.g. ["5","9"] gives
        // "uids":[5,9].
        if (!uIds.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (String s : uIds) {
                jsonArray.add(StringUtils.toLong(s));
            }
            param.add("uids", jsonArray);
        }

        param.addProperty("reason", reason);
        return getService(TribeInterface.class).deleteTribeMember(param);
    }


    /**
     * 同意加入部落
     */
    public static Observable passJoinTribe(String tribeId, String uids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // The single uid string is wrapped in a one-element array, because the body field is an
        // array; e.g. "42" gives "uids":[42].
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(StringUtils.toLong(uids));
        param.add("uids", jsonArray);
        return getService(TribeInterface.class).passJoinTribe(param);
    }

    /**
     * 拒绝加入部落
     */
    public static Observable rejectJoinTribe(String tribeId, String uids, String reason) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("reason", reason);
        JsonArray jsonArray = new JsonArray();
        // Same one-element uids array as passJoinTribe, sent together with the reason text.
        jsonArray.add(StringUtils.toLong(uids));
        param.add("uids", jsonArray);
        return getService(TribeInterface.class).rejectJoinTribe(param);
    }
    /**
     * 收藏部落
     */
    public static Observable tribeCollect(String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(TribeInterface.class).tribeCollect(param);
    }

    /**
     * 取消收藏部落
     */
    public static Observable tribeCancelCollect(String tribeId) {
        JsonObject param = new JsonObject();
        // Same body as tribeCollect; only the endpoint differs.
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(TribeInterface.class).tribeCancelCollect(param);
    }

    /**
     * 获取部落部门列表
     */
    public static Observable getTribeDepartList(String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        return getService(TribeInterface.class).getTribeDepartList(param);
    }

    /**
     * 获取部落部门成员列表
     */
    public static Observable getTribeDepartMemberList(int page, String tribeId, String departID) {
        JsonObject param = new JsonObject();
        param.addProperty("page", page);
        param.addProperty("limit", 20);
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // The department endpoints take the department under departID with capital ID.
        param.addProperty("departID", StringUtils.toLong(departID));
        return getService(TribeInterface.class).getTribeDepartMemberList(param);
    }

    /**
     * 删除部落部门下的成员
     */
    public static Observable delMember(String tribeId, String departID, List<String> uids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("departID", StringUtils.toLong(departID));
        // Unlike deleteTribeMember, an empty list still sends "uids": [].
        JsonArray jsonArray = new JsonArray();
        for (String s : uids) {
            jsonArray.add(StringUtils.toLong(s));
        }
        param.add("uids", jsonArray);

        return getService(TribeInterface.class).delMember(param);
    }
    /**
     * 获取部落可分配的成员列表
     */
    public static Observable getAddMemberList(int page, String tribeId, String key, String departID) {
        JsonObject param = new JsonObject();
        param.addProperty("page", page);
        param.addProperty("limit", 20);
        // The search text goes under name here, not title or key, and only when it is non-empty.
        if (!TextUtils.isEmpty(key)) {
            param.addProperty("name", key);
        }
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("departID", StringUtils.toLong(departID));
        return getService(TribeInterface.class).getAddMemberList(param);
    }
    /**
     * 添加部落部门成员
     */
    public static Observable addMember(String tribeId, String departID, List<String> uids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("departID", StringUtils.toLong(departID));
        // Same body as delMember, with the uids array always present.
        JsonArray jsonArray = new JsonArray();
        for (String s : uids) {
            jsonArray.add(StringUtils.toLong(s));
        }
        param.add("uids", jsonArray);

        return getService(TribeInterface.class).addMember(param);
    }
    /**
     * 上传照片
     */
    public static Observable uploadTribeGallery(String tribeId, List<String> pic) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        JsonArray jsonArray = new JsonArray();
        // Each picture entry goes through toLong before being added, so the array carries numbers
        // rather than the raw strings.
        for (String s : pic) {
            jsonArray.add(StringUtils.toLong(s));
        }
        param.add("pic", jsonArray);

        return getService(TribeInterface.class).uploadTribeGallery(param);
    }

    /**
     * 删除照片
     */
    public static Observable delTribeGallery(String tribeId, List<String> ids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        JsonArray jsonArray = new JsonArray();
        for (String s : ids) {
            jsonArray.add(StringUtils.toLong(s));
        }
        // Photo ids go under ids, not pic or uids.
        param.add("ids", jsonArray);
        return getService(TribeInterface.class).delTribeGallery(param);
    }

    /**
     * 获取部落相册
     */
    public static Observable getTribeGallery(int page, String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("page", page);
        // Gallery pages hold 40 items, twice the size used by the other list calls.
        param.addProperty("limit", 40);

        return getService(TribeInterface.class).getTribeGallery(param);
    }

    /**
     * 发布动态
     */
    public static Observable addTribeNews(String tribeId, String desc) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // The text is sent under content; desc is only the parameter name.
        param.addProperty("content", desc);

        return getService(TribeInterface.class).addNews(param);
    }

    /**
     * 获取部落动态
     */
    public static Observable getTribeNews(int page, String tribeId) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("page", page);
        param.addProperty("limit", 20);

        return getService(TribeInterface.class).getTribeNews(param);
    }

    /**
     * 已收藏部落
     */
    public static Observable getCollectTribe(int page) {
        // A Map instead of a JsonObject because this endpoint is a GET whose @QueryMap turns the
        // entries into query parameters, e.g. page 2 gives page=2 and limit=20 in the URL.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", 20);

        return getService(TribeInterface.class).getCollectTribe(param);
    }

    /**
     * 添加部门
     */
    public static Observable addDepart(String tribeId, String name) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        param.addProperty("name", name);

        return getService(TribeInterface.class).addDepart(param);
    }

    /**
     * 编辑部门
     */
    public static Observable editDepart(String tribeId, String departId, String name) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // The department's own id goes under id, while tribeId names the tribe it belongs to.
        param.addProperty("id", StringUtils.toLong(departId));
        param.addProperty("name", name);

        return getService(TribeInterface.class).editDepart(param);
    }

    /**
     * 设置管理员
     */
    public static Observable toManager(String tribeId, List<String> uids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        // Builds an always-present numeric uids array from the list, the same way toNormal does.
        JsonArray jsonArray = new JsonArray();
        for (String s : uids) {
            jsonArray.add(StringUtils.toLong(s));
        }
        param.add("uids", jsonArray);

        return getService(TribeInterface.class).toManager(param);
    }

    /**
     * 取消管理员
     */
    public static Observable toNormal(String tribeId, List<String> uids) {
        JsonObject param = new JsonObject();
        param.addProperty("tribeId", StringUtils.toLong(tribeId));
        JsonArray jsonArray = new JsonArray();
        // Same body as toManager; only the endpoint decides whether the listed members are
        // promoted or demoted.
        for (String s : uids) {
            jsonArray.add(StringUtils.toLong(s));
        }
        param.add("uids", jsonArray);

        return getService(TribeInterface.class).toNormal(param);
    }

}
