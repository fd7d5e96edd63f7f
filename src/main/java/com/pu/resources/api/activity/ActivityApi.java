/*
 * Builds the request bodies for activity server calls: listing and filtering, creating and
 * editing, joining, sign-in and sign-out, finish reports, reviews, favourites and voting. Each
 * static method packs its arguments into a Gson JsonObject, a HashMap or a bare id, converting
 * string ids with StringUtils.toLong. It then gets an ActivityInterface implementation through
 * getService and returns that interface method's untyped Observable as is; nothing here subscribes
 * to it. getService goes through the lazily built singleton, so the first call of any method
 * creates the one ActivityApi instance. Apart from that instance no state is shared, and every
 * body is built fresh per call.
 */
package com.pu.resources.api.activity;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pu.resources.api.NetworkApi;
import com.pu.resources.entity.ActivityCreateUploadEntity;
import com.pu.resources.entity.ActivityOptionModel;
import com.pu.resources.entity.ActivityPartialModel;
import com.pu.resources.entity.FilterOptionModel;
import com.pu.resources.entity.TribeEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pu.school.xu.utils.StringUtils;

public class ActivityApi extends NetworkApi {
    /**
     * Holds the one shared instance; volatile so the unlocked null check in getInstance sees
     * either null or a fully constructed object, never a partly published one.
     */
    private static volatile ActivityApi sInstance;

    /**
     * Lazily creates the singleton with double-checked locking. The outer null test skips the lock
     * once the instance exists. The inner test, under the class lock, stops two threads that both
     * saw null from each building an instance.
     */
    public static ActivityApi getInstance() {
        if (sInstance == null) {
            synchronized (ActivityApi.class) {
                if (sInstance == null) {
                    sInstance = new ActivityApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Passes the interface class to the inherited getRetrofit and calls create on the result, so a
     * new implementation is made on every call; every request method below comes through here with
     * ActivityInterface.class.
     */
    public static <T> T getService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }


    /**
     * 活动列表
     *
     * @param page
     * @param title
     * @return
     */
    public static Observable getActivityList(int page, String title, List<FilterOptionModel> filterOptionModelList) {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        // Page size is fixed at 20 for this list; only the page number comes from the caller.
        object.addProperty("limit", 20);

        // The title is sent only when non-empty, so a null or blank search string lists without a
        // title filter rather than matching an empty title.
        if (!TextUtils.isEmpty(title)) {
            object.addProperty("title", title);
        }

        // Each filter option becomes one body field named by its id. For status or sort, each info
        // entry is written as a single number under that key; adding an existing key replaces it,
        // so only the last entry survives: status with infos 1 and 3 yields status 3. Any other
        // option id collects all its info ids into an array, so infos 4 and 7 give [4, 7].
        if (filterOptionModelList != null && !filterOptionModelList.isEmpty()) {
            for (FilterOptionModel optionModel : filterOptionModelList) {

                JsonArray jsonArray = new JsonArray();

                for (FilterOptionModel infoModel : optionModel.getInfoList()) {
                    if (optionModel.getId().equals("status") || optionModel.getId().equals("sort")) {
                        object.addProperty(optionModel.getId(), StringUtils.toLong(infoModel.getId()));
                    } else {
                        jsonArray.add(StringUtils.toLong(infoModel.getId()));
                    }
                }

                // An option with an empty info list, or a status or sort option, leaves the array
                // empty, and then no field is written at all rather than an empty array.
                if (jsonArray.size() > 0) {
                    object.add(optionModel.getId(), jsonArray);
                }
            }
        }

        return getService(ActivityInterface.class).getActivityList(object);
    }


    /**
     * 获取活动详情
     *
     * @param id
     * @return
     */
    public static Observable getActivityInfo(String id) {
        JsonObject object = new JsonObject();
        // The id goes under the key id, while most other calls here use activityId, so the key
        // names cannot be swapped between methods.
        object.addProperty("id", StringUtils.toLong(id));
        return getService(ActivityInterface.class).getActivityInfo(object);
    }


    /**
     * 获取可编辑的活动详情
     *
     * @param activityId
     * @return
     */
    public static Observable getEditActivityInfo(String activityId) {
        // The raw id string goes straight to the interface, with no JSON body and no number
        // conversion.
        return getService(ActivityInterface.class).getEditActivityInfo(activityId);
    }


    /**
     * 参加活动
     *
     * @return
     */
    public static Observable joinActivity(String activityId) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityId));
        return getService(ActivityInterface.class).joinActivity(object);
    }


    /**
     * 取消参加活动
     *
     * @param activityId
     * @return
     */
    public static Observable cancelActivity(String activityId) {
        // Builds the same single-field body as joinActivity; only the interface method called
        // differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("activityId", StringUtils.toLong(activityId));
        return getService(ActivityInterface.class).cancelActivity(jsonObject);
    }


    /**
     * 获取参与人员信息
     *
     * @param activityId
     * @return
     */
    public static Observable getActivityMember(String activityId, int page, int limit) {
        // Here the caller chooses the page size, unlike the list calls that fix it at 20.
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("limit", limit);
        object.addProperty("activityId", StringUtils.toLong(activityId));
        return getService(ActivityInterface.class).getActivityMember(object);
    }


    /**
     * 获取签到情况
     *
     * @param activityId
     * @return
     */
    public static Observable getSignResult(String activityId) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityId));
        return getService(ActivityInterface.class).getSignResult(object);
    }


    /**
     * 获取待签到活动
     *
     * @return
     */
    public static Observable getCanSignList() {
        return getService(ActivityInterface.class).getCanSignList();
    }


    /**
     * 上传创建活动（完整）
     *
     * @param activityCreateUploadEntity
     * @return
     */
    public static Observable createActivity(ActivityCreateUploadEntity activityCreateUploadEntity) {
        // Flattens the first, second and third entities held by the upload entity into one flat
        // body. The first gives basic info, the second timing and who may join, the third sign-in,
        // organiser and auditor. Cover, category, org and auditor are dereferenced without null
        // checks, so they must be set before calling. Level, tribe and tags are optional; their
        // fields are simply left out when absent.
        JsonObject object = new JsonObject();

        //创建活动-基础信息
        object.addProperty("logoId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getCover().getId()));
        object.addProperty("name", activityCreateUploadEntity.getCreateEventFirstEntity().getTitle());
        object.addProperty("description", activityCreateUploadEntity.getCreateEventFirstEntity().getDescription());
        object.addProperty("categoryId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityCategory().getId()));

        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityLevel() != null) {
            object.addProperty("levelId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityLevel().getId()));
        }

        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTribe() != null) {
            object.addProperty("tid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTribe().getId()));
        }

        // Tags are sent only when the list is non-null and non-empty, each id turned into a
        // number, in list order.
        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags() != null && !activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags().isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags()) {
                jsonArray.add(StringUtils.toLong(model.getId()));
            }
            object.add("tagIds", jsonArray);
        }

        object.addProperty("contact", activityCreateUploadEntity.getCreateEventFirstEntity().getContact());
        object.addProperty("contactPhone", activityCreateUploadEntity.getCreateEventFirstEntity().getContact_phone());


        //创建活动-活动信息
        object.addProperty("joinType", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinType());
        // Join and activity times are copied exactly as the second entity's getters return them,
        // with no conversion or ordering check here.
        object.addProperty("joinStartTime", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinStartTime());
        object.addProperty("joinEndTime", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinEndTime());
        object.addProperty("startTime", activityCreateUploadEntity.getCreateEventSecondEntity().getStartTime());
        object.addProperty("endTime", activityCreateUploadEntity.getCreateEventSecondEntity().getEndTime());


        //创建活动-活动信息（参与范围）
        object.addProperty("allowUserType", activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType());

        if (activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType() == 1) {
            JsonArray yearJsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowYear()) {

                // An entry is kept only if its id is not 0 and its name is not 全部, so choosing
                // that catch-all beside real entries sends only the concrete ids: ids 0, 2019,
                // 2020 become [2019, 2020]. If only the catch-all is chosen, the array is still
                // sent, just empty. Both year and college lists must be non-null when the type is
                // 1.
                if (!model.getId().equals("0") && !model.getName().equals("全部")) {
                    yearJsonArray.add(StringUtils.toLong(model.getId()));
                }

            }
            object.add("allowYear", yearJsonArray);


            JsonArray collegeJsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowCollege()) {

                if (!model.getId().equals("0") && !model.getName().equals("全部")) {
                    collegeJsonArray.add(StringUtils.toLong(model.getId()));
                }
            }
            object.add("allowCollege", collegeJsonArray);
        } else if (activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType() == 2) {
            JsonArray allowTribeJsonArray = new JsonArray();
            // Every tribe is sent unfiltered; the tribe list must be non-null when the type is 2.
            for (TribeEntity tribeEntity : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowTribe()) {
                allowTribeJsonArray.add(StringUtils.toLong(tribeEntity.getId()));
            }
            object.add("allowTribe", allowTribeJsonArray);
        }

        // The user count is sent whichever scope was chosen.
        object.addProperty("allowUserCount", activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserCount());


        //创建活动-选填
        object.addProperty("signType", activityCreateUploadEntity.getCreateEventThirdEntity().getSignType());
        object.addProperty("address", activityCreateUploadEntity.getCreateEventThirdEntity().getAddress());

        // Sign type 2 adds the sign place, longitude, latitude and a radius taken from the chosen
        // radius option's id. Any other sign type leaves all four out, and the radius option is
        // then never read.
        if (activityCreateUploadEntity.getCreateEventThirdEntity().getSignType() == 2) {
            object.addProperty("signPlace", activityCreateUploadEntity.getCreateEventThirdEntity().getSignPlace());
            object.addProperty("signLong", activityCreateUploadEntity.getCreateEventThirdEntity().getSignLong());
            object.addProperty("signLat", activityCreateUploadEntity.getCreateEventThirdEntity().getSignLat());
            object.addProperty("signRadius", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getSignRadius().getId()));
        }

        object.addProperty("needSignOut", activityCreateUploadEntity.getCreateEventThirdEntity().getNeedSignOut());
        object.addProperty("canVote", activityCreateUploadEntity.getCreateEventThirdEntity().getCanVote());

        // The chosen org id goes under cid when its isCid flag is 1 and under oid otherwise, never
        // both, so the server tells the two kinds apart by key alone.
        if (activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getIsCid() == 1) {
            object.addProperty("cid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getId()));
        } else {
            object.addProperty("oid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getId()));
        }

        // The auditor is read with no null check on every path, so one must always be selected.
        object.addProperty("auditor", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getAuditor().getId()));

        return getService(ActivityInterface.class).createActivity(object);
    }


    /**
     * 上传编辑活动（完整）
     *
     * @param activityCreateUploadEntity
     * @return
     */
    public static Observable editActivity(ActivityCreateUploadEntity activityCreateUploadEntity) {
        // Builds the same body as createActivity, field for field and with the same optional and
        // conditional rules. It differs only in calling the full-edit endpoint with the activity
        // id as a separate argument, so a field added or renamed in one body belongs in the other
        // too.
        JsonObject object = new JsonObject();

        //创建活动-基础信息
        object.addProperty("logoId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getCover().getId()));
        object.addProperty("name", activityCreateUploadEntity.getCreateEventFirstEntity().getTitle());
        object.addProperty("description", activityCreateUploadEntity.getCreateEventFirstEntity().getDescription());
        object.addProperty("categoryId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityCategory().getId()));

        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityLevel() != null) {
            object.addProperty("levelId", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityLevel().getId()));
        }

        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTribe() != null) {
            object.addProperty("tid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTribe().getId()));
        }

        if (activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags() != null && !activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags().isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventFirstEntity().getActivityTags()) {
                jsonArray.add(StringUtils.toLong(model.getId()));
            }

            object.add("tagIds", jsonArray);
        }

        object.addProperty("contact", activityCreateUploadEntity.getCreateEventFirstEntity().getContact());
        object.addProperty("contactPhone", activityCreateUploadEntity.getCreateEventFirstEntity().getContact_phone());


        //创建活动-活动信息
        object.addProperty("joinType", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinType());
        object.addProperty("joinStartTime", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinStartTime());
        object.addProperty("joinEndTime", activityCreateUploadEntity.getCreateEventSecondEntity().getJoinEndTime());
        object.addProperty("startTime", activityCreateUploadEntity.getCreateEventSecondEntity().getStartTime());
        object.addProperty("endTime", activityCreateUploadEntity.getCreateEventSecondEntity().getEndTime());


        //创建活动-活动信息（参与范围）
        object.addProperty("allowUserType", activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType());

        if (activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType() == 1) {

            JsonArray yearJsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowYear()) {
                if (!model.getId().equals("0") && !model.getName().equals("全部")) {
                    yearJsonArray.add(StringUtils.toLong(model.getId()));
                }
            }
            object.add("allowYear", yearJsonArray);

            JsonArray collegeJsonArray = new JsonArray();
            for (ActivityOptionModel model : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowCollege()) {
                if (!model.getId().equals("0") && !model.getName().equals("全部")) {
                    collegeJsonArray.add(StringUtils.toLong(model.getId()));
                }
            }
            object.add("allowCollege", collegeJsonArray);
        } else if (activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserType() == 2) {
            JsonArray allowTribeJsonArray = new JsonArray();
            for (TribeEntity tribeEntity : activityCreateUploadEntity.getCreateEventSecondEntity().getAllowTribe()) {
                allowTribeJsonArray.add(StringUtils.toLong(tribeEntity.getId()));
            }
            object.add("allowTribe", allowTribeJsonArray);
        }
        object.addProperty("allowUserCount", activityCreateUploadEntity.getCreateEventSecondEntity().getAllowUserCount());


        //创建活动-选填
        object.addProperty("signType", activityCreateUploadEntity.getCreateEventThirdEntity().getSignType());
        object.addProperty("address", activityCreateUploadEntity.getCreateEventThirdEntity().getAddress());
        if (activityCreateUploadEntity.getCreateEventThirdEntity().getSignType() == 2) {
            object.addProperty("signPlace", activityCreateUploadEntity.getCreateEventThirdEntity().getSignPlace());
            object.addProperty("signLong", activityCreateUploadEntity.getCreateEventThirdEntity().getSignLong());
            object.addProperty("signLat", activityCreateUploadEntity.getCreateEventThirdEntity().getSignLat());
            object.addProperty("signRadius", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getSignRadius().getId()));
        }
        object.addProperty("needSignOut", activityCreateUploadEntity.getCreateEventThirdEntity().getNeedSignOut());
        object.addProperty("canVote", activityCreateUploadEntity.getCreateEventThirdEntity().getCanVote());
        if (activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getIsCid() == 1) {
            object.addProperty("cid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getId()));
        } else {
            object.addProperty("oid", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getOrg().getId()));
        }
        object.addProperty("auditor", StringUtils.toLong(activityCreateUploadEntity.getCreateEventThirdEntity().getAuditor().getId()));
        // The activity id travels beside the body, not inside it, so the entity must carry the id
        // of the activity being edited.
        return getService(ActivityInterface.class).fullEditActivity(activityCreateUploadEntity.getActivityId(), object);
    }


    /**
     * 上传编辑活动（部分）
     *
     * @param activityPartialModel
     * @return
     */
    public static Observable partEditActivity(ActivityPartialModel activityPartialModel) {
        // Sends only the join window, the activity start and end times, the address and the join
        // type. No other activity field is in the body, and the id goes beside it as in
        // editActivity.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("joinStartTime", activityPartialModel.getJoinStartTime());
        jsonObject.addProperty("joinEndTime", activityPartialModel.getJoinEndTime());
        jsonObject.addProperty("startTime", activityPartialModel.getStartTime());
        jsonObject.addProperty("endTime", activityPartialModel.getEndTime());
        jsonObject.addProperty("address", activityPartialModel.getAddress());
        jsonObject.addProperty("joinType", activityPartialModel.getJoinType());

        return getService(ActivityInterface.class).partEditActivity(activityPartialModel.getActivityId(), jsonObject);
    }


    /**
     * 扫码签到
     *
     * @param id
     * @param mid
     * @return
     */
    public static Observable activityScanSignIn(String id, String mid) {
        JsonObject object = new JsonObject();
        // Both the activity id and mid are converted to numbers. Scan sign-out builds the
        // identical body and differs only in endpoint.
        object.addProperty("activityId", StringUtils.toLong(id));
        object.addProperty("mid", StringUtils.toLong(mid));
        return getService(ActivityInterface.class).activityScanSignIn(object);
    }


    /**
     * GPS签到
     *
     * @param id
     * @param remark
     * @param description1
     * @return
     */
    public static Observable activityGpsSignIn(String id, String remark, String description1) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));
        // The location text is always sent under signInAddress; the extra remark is added under
        // signInRemark only when non-empty.
        object.addProperty("signInAddress", remark);
        if (!TextUtils.isEmpty(description1)) {
            object.addProperty("signInRemark", description1);
        }
        return getService(ActivityInterface.class).activityGpsSignIn(object);
    }

    /**
     * 扫码签退
     *
     * @param id
     * @param mid
     * @return
     */
    public static Observable activityScanSignOut(String id, String mid) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));
        object.addProperty("mid", StringUtils.toLong(mid));
        return getService(ActivityInterface.class).activityScanSignOut(object);
    }


    /**
     * GPS签退
     *
     * @param id
     * @param remark
     * @param description1
     * @return
     */
    public static Observable activityGpsSignOut(String id, String remark, String description1) {
        JsonObject object = new JsonObject();
        // Uses the same signInAddress and signInRemark keys and the same optional remark rule as
        // the GPS sign-in; only the interface method distinguishes sign-out.
        object.addProperty("activityId", StringUtils.toLong(id));
        object.addProperty("signInAddress", remark);
        if (!TextUtils.isEmpty(description1)) {
            object.addProperty("signInRemark", description1);
        }
        return getService(ActivityInterface.class).activityGpsSignOut(object);


    }


    /**
     * 获取我的管理活动
     *
     * @param page
     * @param status
     * @param title
     * @return
     */
    public static Observable getMyManageEvent(int page, int status, String title) {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        // The status argument is sent under the key type, beside a fixed page size of 20; the
        // title is added only when non-empty.
        object.addProperty("type", status);
        if (!TextUtils.isEmpty(title)) {
            object.addProperty("title", title);
        }
        return getService(ActivityInterface.class).getMyManageEvent(object);
    }


    /**
     * 删除活动
     *
     * @param id
     * @return
     */
    public static Observable deleteActivity(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("id", StringUtils.toLong(id));
        // A fixed deleteReason text is always attached, so the caller has no way to pass a reason
        // of its own.
        object.addProperty("deleteReason", "用户删除");
        return getService(ActivityInterface.class).deleteActivity(object);
    }


    /**
     * 获取部落活动
     *
     * @param tribeID
     * @param page
     * @return
     */
    public static Observable getTribeActivity(String tribeID, int page) {
        JsonObject object = new JsonObject();
        // The tribe id goes under tribeID with that exact casing, converted to a number, with a
        // fixed page size of 20.
        object.addProperty("tribeID", StringUtils.toLong(tribeID));
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        return getService(ActivityInterface.class).getTribeActivity(object);
    }


    /**
     * 获取待办活动
     *
     * @param page
     * @param statusType
     * @return
     */
    public static Observable getTodoActivity(int page, String statusType) {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        // statusType picks the endpoint while the body stays the same. event1 is sign-in, event2
        // sign-out, event3 evaluation, event4 member audit and event5 finish. Any other string
        // falls through and the method returns null instead of an Observable, so callers must
        // check. A null statusType throws on the first equals call.
        if (statusType.equals("event1")) { // 签到
            return getService(ActivityInterface.class).getSignInTodo(object);
        } else if (statusType.equals("event2")) { // 签退
            return getService(ActivityInterface.class).getSignOutTodo(object);
        } else if (statusType.equals("event3")) { // 评论
            return getService(ActivityInterface.class).getEvaluateTodo(object);
        } else if (statusType.equals("event4")) { // 审核
            return getService(ActivityInterface.class).getMemberAuditTodo(object);
        } else if (statusType.equals("event5")) { // 结项
            return getService(ActivityInterface.class).getActivityFinishTodo(object);
        }
        return null;
    }


    /**
     * 获取待审核活动
     *
     * @param nodeCode
     * @return
     */
    public static Observable getAuditTodo(String nodeCode, int page) {
        // Sends a plain map rather than a JSON object, with a fixed page size of 20; nodeCode is
        // passed to the interface as its own argument, not inside the map.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);

        return getService(ActivityInterface.class).getAuditTodo(nodeCode, params);
    }


    /**
     * 获取我的活动
     *
     * @param type
     * @param page
     * @return
     */
    public static Observable getMyActivityList(String type, int page) {
        JsonObject object = new JsonObject();
        // The type string is converted to a number before sending, so it must hold a numeric
        // value.
        object.addProperty("type", StringUtils.toLong(type));
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        return getService(ActivityInterface.class).getMyActivityList(object);
    }


    /**
     * 提交结项报告
     *
     * @param activityId
     * @param reportContent
     * @param money
     * @param imgIDs
     * @return
     */
    public static Observable doFinishEvent(String activityId, String reportContent, String money, String imgIDs) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityId));
        // Picture ids go as one unchanged string under pics, not as a numeric array as in
        // submitEvaluate.
        object.addProperty("pics", imgIDs);
        object.addProperty("content", reportContent);

        // pay is parsed as a double only when money is non-empty. Otherwise the field is left out
        // entirely, so an empty amount is not the same as sending zero.
        if (!TextUtils.isEmpty(money)) {
            object.addProperty("pay", StringUtils.toDouble(money));
        }
        return getService(ActivityInterface.class).doFinishEvent(object);
    }


    /**
     * 编辑结项报告
     *
     * @param activityId
     * @param reportContent
     * @param money
     * @param imgIDs
     * @return
     */
    public static Observable editFinishEvent(String activityId, String reportContent, String money, String imgIDs) {
        // Builds the same body as doFinishEvent, including the optional pay rule; only the
        // endpoint differs, so a change to one body belongs in both.
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityId));
        object.addProperty("pics", imgIDs);
        object.addProperty("content", reportContent);

        if (!TextUtils.isEmpty(money)) {
            object.addProperty("pay", StringUtils.toDouble(money));
        }
        return getService(ActivityInterface.class).editFinishEvent(object);
    }


    /**
     * 获取结项报告
     *
     * @param activityID
     * @return
     */
    public static Observable getFinishEventInfo(String activityID) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityID));
        return getService(ActivityInterface.class).getFinishEventInfo(object);
    }


    /**
     * 获取评论列表
     *
     * @param page
     * @param limit
     * @param type
     * @param id
     * @return
     */
    public static Observable getEvaluateList(int page, int limit, int type, String id) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));
        object.addProperty("page", page);
        // The type argument is sent under the key level, and the caller picks the page size.
        object.addProperty("level", type);
        object.addProperty("limit", limit);
        return getService(ActivityInterface.class).getEvaluateList(object);
    }


    /**
     * 提交评论
     *
     * @param id
     * @param level
     * @param content
     * @param pics
     * @return
     */
    public static Observable submitEvaluate(String id, int level, String content, List<String> pics) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));
        // The rating level is sent under star and the content text unchanged.
        object.addProperty("star", level);
        object.addProperty("content", content);

        // Picture ids are converted one by one into a numeric array under pics. The key is omitted
        // when the list is null or empty, so no empty array is ever sent.
        if (pics != null && !pics.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (String s : pics) {
                jsonArray.add(StringUtils.toLong(s));
            }
            object.add("pics", jsonArray);
        }
        return getService(ActivityInterface.class).submitEvaluate(object);
    }

    /**
     * 发布活动动态
     *
     * @param activityID
     * @param content
     * @param pictureIDs
     * @return
     */
    public static Observable submitActivityNews(String activityID, String content, List<String> pictureIDs) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityID));
        object.addProperty("content", content);

        // Same picture handling as submitEvaluate, but the array goes under picIds and nothing
        // else besides the content is sent.
        if (pictureIDs != null && !pictureIDs.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            for (String s : pictureIDs) {
                jsonArray.add(StringUtils.toLong(s));
            }
            object.add("picIds", jsonArray);
        }
        return getService(ActivityInterface.class).submitActivityNews(object);
    }


    /**
     * 获取活动动态
     *
     * @param activityID
     * @param page
     * @return
     */
    public static Observable getActivityNoticeList(String activityID, int page) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityID));
        object.addProperty("page", page);
        object.addProperty("limit", 20);

        return getService(ActivityInterface.class).getActivityNoticeList(object);
    }


    /**
     * 收藏活动
     *
     * @param id
     * @return
     */
    public static Observable collectActivity(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));

        return getService(ActivityInterface.class).collectActivity(object);
    }


    /**
     * 取消收藏活动
     *
     * @param id
     * @return
     */
    public static Observable delCollectActivity(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(id));

        // Builds the same single-field body as collectActivity; only the endpoint differs.
        return getService(ActivityInterface.class).delCollectActivity(object);
    }


    /**
     * 获取收藏的活动
     *
     * @param page
     * @return
     */
    public static Observable getCollectActivity(int page) {
        // Paging as a plain map with a fixed page size of 20 and no filters.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);

        return getService(ActivityInterface.class).getCollectActivity(params);
    }

    public static Observable vote(String activityId, String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("activityId", StringUtils.toLong(activityId));
        // The second argument is sent as playId, and both ids are converted to numbers.
        jsonObject.addProperty("playId", StringUtils.toLong(id));

        return getService(ActivityInterface.class).vote(jsonObject);
    }

    public static Observable voteReview(String id, String content) {
        JsonObject jsonObject = new JsonObject();
        // The review target id becomes a number; the content text is sent as given.
        jsonObject.addProperty("id", StringUtils.toLong(id));
        jsonObject.addProperty("content", content);
        return getService(ActivityInterface.class).voteReview(jsonObject);
    }

    public static Observable getPlayerList(int page, int type, String activityId, String key) {
        JsonObject object = new JsonObject();
        object.addProperty("activityId", StringUtils.toLong(activityId));
        // The search key is added only when non-empty, so a null or blank key sends no key field
        // at all.
        if (!TextUtils.isEmpty(key)) {
            object.addProperty("key", key);
        }

        object.addProperty("page", page);
        object.addProperty("limit", type);
        return getService(ActivityInterface.class).getPlayerList(object);
    }

    public static Observable getMyReview(String id) {
        // The id string is passed straight through, with no body and no number conversion;
        // delReview below works the same way.
        return getService(ActivityInterface.class).getMyReview(id);
    }

    public static Observable delReview(String id) {
        return getService(ActivityInterface.class).delReview(id);
    }

    public static Observable getReviewList(String id, int page) {
        JsonObject object = new JsonObject();
        // The id becomes a number, paged with a fixed page size of 20.
        object.addProperty("id", StringUtils.toLong(id));
        object.addProperty("page", page);
        object.addProperty("limit", 20);
        return getService(ActivityInterface.class).getReviewList(object);

    }

    public static Observable getPlayerInfo(String activityId, String id) {
        JsonObject object = new JsonObject();
        // Both the activity id and the player id are sent as numbers in one body.
        object.addProperty("activityId", StringUtils.toLong(activityId));
        object.addProperty("id", StringUtils.toLong(id));
        return getService(ActivityInterface.class).getPlayerInfo(object);
    }

    /**
     * 获取活动驳回理由
     */
    public static Observable getRejectReason(String activityId) {
        // The id is passed as is, with no body and no number conversion.
        return getService(ActivityInterface.class).getRejectReason(activityId);
    }
}
