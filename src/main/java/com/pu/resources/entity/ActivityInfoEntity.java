/*
 * Serializable activity record, filled from JSON by Gson and read through getters that never
 * return null: empty or null strings come back as "" and null lists as a new empty list. Time
 * fields stay as strings and are parsed to longs only on request. The int status code drives the
 * derived values: getStatusName falls back to a built-in label when no name was stored, the two
 * background methods pick a color from that label, and getBtnList picks action buttons from the
 * raw code. getTodoBtnList instead chooses its button from an event key passed in by the caller.
 */
package com.pu.resources.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.pu.resources.R;
import com.pu.resources.utils.DateTimeUtil;
import com.pu.resources.utils.ShapeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pu.school.xu.utils.StringUtils;

/**
 * Implements Serializable so a whole instance can be written out, for example into an Intent extra
 * or a Bundle; every field type it holds must also be serializable for that to succeed.
 */
public class ActivityInfoEntity implements Serializable {

    /**
     * Gson fills this field from either the "id" key or the "activityId" key, so both response
     * shapes map onto one entity.
     */
    @SerializedName(value = "id", alternate = { "activityId" })
    private String id;

    private String flowNodeId;
    private String name;
    private String logo;
    /** 活动状态 -1:驳回修改
     * 0:待初审
     * 1:待终审
     * 3:完结审核中
     * 4:完结驳回
     * 5:已完结
     * 21:未开始
     * 22:进行中
     * 23:待申请完结 **/
    private int status;
    private String levelId;
    private String levelName;
    /**
     * Optional label from the server; when it is null or empty, getStatusName builds one from
     * status, and a stored value wins even when it disagrees with the code.
     */
    private String statusName;
    private String categoryId;
    private String categoryName;
    /**
     * Credit and amount stay as strings exactly as received; no getter parses them, so any number
     * handling is left to the caller.
     */
    private String credit;
    private String puAmount;
    /**
     * The four time strings are converted to epoch-style longs only by the matching *Long getters,
     * through DateTimeUtil.stringToLong.
     */
    private String joinStartTime;
    private String joinEndTime;
    private String startTime;
    private String endTime;
    private String signStartTime;
    private String signOutStartTime;
    private String address;
    /**
     * Unlike the three counts below it, this one is an int, so a key missing from the JSON leaves
     * it at 0 rather than null or "".
     */
    private int allowUserCount;
    private String joinUserCount;
    private String signInUserCount;
    private String signOutUserCount;
    /**
     * joinType : 1:报名制（报名无需审核） 2:审核制（报名需审核） 3:无需报名
     * signType : 1:扫码签到 2:扫码签到+定位签到
     */
    private int joinType;
    /**
     * Only codes 1 and 2 get a label in getSignTypeText; 0, the default when the key is absent,
     * maps to "".
     */
    private int signType;
    private String signPlace;
    /**
     * Coordinates and radius are kept as text; their getters return "" when absent, not "0", so
     * callers must check for empty before parsing.
     */
    private String signLong;
    private String signLat;
    private String signRadius;
    private int needSignOut;
    private int allowUserType;
    private String deleteReason;

    private String description;

    private String contact;
    private String contactPhone;

    /**
     * The four list fields stay null when the key is absent; their getters then substitute a new
     * empty list rather than storing one.
     */
    private List<ActivityOptionModel> allowCollege;

    private List<ActivityOptionModel> allowYear;

    /**
     * Unlike the other list fields, this one holds TribeEntity items.
     */
    private List<TribeEntity> allowTribe;

    private List<ActivityOptionModel> tags;

    public String getDeleteReason() {
        // TextUtils.isEmpty treats null and "" the same way, so this getter and the other string
        // getters built the same way can never return null.
        return TextUtils.isEmpty(deleteReason) ? "" : deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlowNodeId() {
        return TextUtils.isEmpty(flowNodeId) ? "" : flowNodeId;
    }

    public void setFlowNodeId(String flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLevelId() {
        return TextUtils.isEmpty(levelId) ? "" : levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return TextUtils.isEmpty(levelName) ? "" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getStatusName() {
        // The fallback is used only when no label was stored; for example, status 22 with
        // statusName null yields "进行中".
        if (TextUtils.isEmpty(statusName)){
            if (status ==-1){
                return "驳回修改";
            }else if (status == 0){
                return "待初审";
            }
            else if (status == 1){
                return "待终审";
            }
            else if (status == 3){
                return "完结审核中";
            }else if (status == 4){
                return "完结驳回";
            }else if (status == 5){
                return "已完结";
            }
            else if (status == 21){
                return "未开始";
            }
            else if (status == 22){
                return "进行中";
            }
            else if (status == 23){
                return "待申请完结";
            }
            else{
                // Codes without a branch, such as 2 or the default 0 when status is missing...
                // note that 0 does have a branch, so only codes outside the list (for example 2 or
                // 24) fall through to "".
                return "";
            }
        }
        // A stored label is returned unchanged; getStatusBg and getManageStatusBg compare it
        // literally, so any text other than the expected labels falls into their yellow branch.
        return statusName;

    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCategoryId() {
        return TextUtils.isEmpty(categoryId) ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return TextUtils.isEmpty(categoryName) ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCredit() {
        return TextUtils.isEmpty(credit) ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPuAmount() {
        return TextUtils.isEmpty(puAmount) ? "" : puAmount;
    }

    public void setPuAmount(String puAmount) {
        this.puAmount = puAmount;
    }


    /**
     * An empty string short-circuits to 0 without calling the parser, so callers see 0 both when
     * no time was given and for the epoch itself.
     */
    public long getJoinStartTimeLong() {
        if (StringUtils.isEmpty(joinStartTime)) {
            return 0;
        }
        return DateTimeUtil.stringToLong(joinStartTime);
    }

    public String getJoinStartTime() {
        return TextUtils.isEmpty(joinStartTime) ? "" : joinStartTime;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    /**
     * Same pattern as getJoinStartTimeLong: 0 when empty, otherwise the value
     * DateTimeUtil.stringToLong returns.
     */
    public long getJoinEndTimeLong() {
        if (StringUtils.isEmpty(joinEndTime)) {
            return 0;
        }
        return DateTimeUtil.stringToLong(joinEndTime);
    }

    public String getJoinEndTime() {
        return TextUtils.isEmpty(joinEndTime) ? "" : joinEndTime;
    }

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    /**
     * Same 0-when-empty rule, applied to the activity start time.
     */
    public long getStartTimeLong() {
        if (StringUtils.isEmpty(startTime)) {
            return 0;
        }
        return DateTimeUtil.stringToLong(startTime);
    }

    public String getStartTime() {
        return TextUtils.isEmpty(startTime) ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Same 0-when-empty rule, applied to the activity end time.
     */
    public long getEndTimeLong() {
        if (StringUtils.isEmpty(endTime)) {
            return 0;
        }
        return DateTimeUtil.stringToLong(endTime);
    }

    public String getEndTime() {
        return TextUtils.isEmpty(endTime) ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllowUserCount() {
        return allowUserCount;
    }

    public void setAllowUserCount(int allowUserCount) {
        this.allowUserCount = allowUserCount;
    }

    public String getJoinUserCount() {
        return TextUtils.isEmpty(joinUserCount) ? "" : joinUserCount;
    }

    public void setJoinUserCount(String joinUserCount) {
        this.joinUserCount = joinUserCount;
    }

    public String getSignInUserCount() {
        return TextUtils.isEmpty(signInUserCount) ? "" : signInUserCount;
    }

    public void setSignInUserCount(String signInUserCount) {
        this.signInUserCount = signInUserCount;
    }

    public String getSignOutUserCount() {
        return TextUtils.isEmpty(signOutUserCount) ? "" : signOutUserCount;
    }

    /**
     * The two sign-time fields have only string getters and no parsed long form.
     */
    public String getSignStartTime() {
        return TextUtils.isEmpty(signStartTime) ? "" : signStartTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public String getSignOutStartTime() {
        return TextUtils.isEmpty(signOutStartTime) ? "" : signOutStartTime;
    }

    public void setSignOutStartTime(String signOutStartTime) {
        this.signOutStartTime = signOutStartTime;
    }

    public void setSignOutUserCount(String signOutUserCount) {
        this.signOutUserCount = signOutUserCount;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description) ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Maps the join mode to its display text; any code outside 1 to 3, including the default 0,
     * yields "".
     */
    public String getJoinTypeText() {
        if (joinType == 1) {
            return "报名制（报名无需审核）";
        } else if (joinType == 2) {
            return "审核制（报名需审核）";
        } else if (joinType == 3) {
            return "无需报名";
        }
        return "";
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    /**
     * Signing-mode text for codes 1 and 2; every other value returns "".
     */
    public String getSignTypeText() {
        if (signType == 1) {
            return "扫码签到";
        } else if (signType == 2) {
            return "扫码签到+定位签到";
        }
        return "";
    }


    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignPlace() {
        return TextUtils.isEmpty(signPlace) ? "" : signPlace;
    }

    public void setSignPlace(String signPlace) {
        this.signPlace = signPlace;
    }

    public String getSignLong() {
        return TextUtils.isEmpty(signLong) ? "" : signLong;
    }

    public void setSignLong(String signLong) {
        this.signLong = signLong;
    }

    public String getSignLat() {
        return TextUtils.isEmpty(signLat) ? "" : signLat;
    }

    public void setSignLat(String signLat) {
        this.signLat = signLat;
    }

    public String getSignRadius() {
        return TextUtils.isEmpty(signRadius) ? "" : signRadius;
    }

    public void setSignRadius(String signRadius) {
        this.signRadius = signRadius;
    }

    public int getNeedSignOut() {
        return needSignOut;
    }

    public void setNeedSignOut(int needSignOut) {
        this.needSignOut = needSignOut;
    }

    public int getAllowUserType() {
        return allowUserType;
    }

    public void setAllowUserType(int allowUserType) {
        this.allowUserType = allowUserType;
    }

    public List<ActivityOptionModel> getAllowCollege() {
        // When the field is null, each call returns a separate new list, so items added to it are
        // neither kept on the entity nor seen by the next call.
        return allowCollege == null ? new ArrayList<>() : allowCollege;
    }

    public void setAllowCollege(List<ActivityOptionModel> allowCollege) {
        this.allowCollege = allowCollege;
    }

    public List<ActivityOptionModel> getAllowYear() {
        // Same rule: a null field gives a new empty list on each call.
        return allowYear == null ? new ArrayList<>() : allowYear;
    }

    public void setAllowYear(List<ActivityOptionModel> allowYear) {
        this.allowYear = allowYear;
    }

    public List<TribeEntity> getAllowTribe() {
        // A null field gives a new empty list on each call; setAllowTribe is the only way to store
        // a list here.
        return allowTribe == null ? new ArrayList<>() : allowTribe;
    }

    public void setAllowTribe(List<TribeEntity> allowTribe) {
        this.allowTribe = allowTribe;
    }

    public String getContact() {
        return TextUtils.isEmpty(contact) ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return TextUtils.isEmpty(contactPhone) ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<ActivityOptionModel> getTags() {
        // A null field gives a new empty list on each call, so appending to the result does not
        // store tags.
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<ActivityOptionModel> tags) {
        this.tags = tags;
    }

    /**
     * Chooses a fill color from the label returned by getStatusName, then passes the dp4 dimension
     * and that color to ShapeHelper.drawShape. The branch order matters: "进行中" is checked first,
     * the finished labels next, and any label containing "驳回" after that, so both "驳回修改" and
     * "完结驳回" turn red. Everything else, including pending labels such as "待初审" and the "" returned
     * for unknown codes, turns yellow.
     */
    public Drawable getStatusBg(Context context){
        Drawable drawable = null;
        if (getStatusName().equals("进行中")){
             drawable = ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp4), ContextCompat.getColor(context,R.color.theme_color));
        }else if (getStatusName().equals("已结束") || getStatusName().equals("已完结")){
             drawable = ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp4), ContextCompat.getColor(context,R.color.grayD8));
        }else if (getStatusName().contains("驳回")){
             drawable = ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp4),ContextCompat.getColor(context,R.color.red_EB5859));
        }else{
            drawable = ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp4), ContextCompat.getColor(context,R.color.yellow_FAAD14));
        }
        return drawable;
    }

    /**
     * Chooses its color the same way and in the same order as getStatusBg. The difference is the
     * shape: it calls createDrawable with the values 0, dp8, 0, dp8 and the color in place of a
     * single dp4 value.
     */
    public Drawable getManageStatusBg(Context context){
        Drawable drawable = null;
        if (getStatusName().equals("进行中")){
             drawable = ShapeHelper.getInstance().createDrawable(0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8),
                     0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8), ContextCompat.getColor(context,R.color.theme_color));
        }else if (getStatusName().equals("已结束") || getStatusName().equals("已完结")){
             drawable = ShapeHelper.getInstance().createDrawable(0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8),
                     0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8),
                     ContextCompat.getColor(context,R.color.grayD8));
        }else if (getStatusName().contains("驳回")){
             drawable = ShapeHelper.getInstance().createDrawable(0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8),
                     0,
                     context.getResources().getDimensionPixelSize(R.dimen.dp8),
                     ContextCompat.getColor(context,R.color.red_EB5859));
        }else{
            drawable = ShapeHelper.getInstance().createDrawable(0,
                    context.getResources().getDimensionPixelSize(R.dimen.dp8),
                    0,
                    context.getResources().getDimensionPixelSize(R.dimen.dp8), ContextCompat.getColor(context,R.color.yellow_FAAD14));
        }
        return drawable;
    }

    /**
     * Builds the action buttons from the raw status code, not from the label, so a stored
     * statusName never changes which buttons appear. For example, status 4 gives three tabs in
     * order: 发布公告, 驳回理由, 修改完结申请. Any code without a case, such as 2, gives an empty list.
     */
    public List<ButtonTab> getBtnList(Context context){
        List<ButtonTab> list = new ArrayList<>();
        switch (status){
            case -1:
                // The delete tab is the only one styled differently: gray text, the transparent
                // "#00000000" fill and a light-gray stroke. Every other tab uses white text on a
                // fill and stroke of "#1A589C".
                list.add(getTab(context,"删除","#666666","#00000000","#EEEEEE"));
                list.add(getTab(context,"驳回理由","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
            case 0:
                list.add(getTab(context,"删除","#666666","#00000000","#EEEEEE"));
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
            case 1:
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
            case 3:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"修改完结申请","#ffffff","#1A589C","#1A589C"));
                break;
            case 4:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"驳回理由","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"修改完结申请","#ffffff","#1A589C","#1A589C"));
                break;
            case 5:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                break;
            case 21:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"成员管理","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
            case 23:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"成员管理","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"申请完结","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
            case 22:
                list.add(getTab(context,"发布公告","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"成员管理","#ffffff","#1A589C","#1A589C"));
                list.add(getTab(context,"编辑","#ffffff","#1A589C","#1A589C"));
                break;
        }
        return list;
    }

    /**
     * True for every status other than -1 and 0, including codes getBtnList does not handle; for
     * example, 21 gives true and 0 gives false.
     */
    public boolean isPartialEdit(){
        return status != -1 && status != 0;
    }


    /**
     * Builds one tab. The text color is parsed here by Color.parseColor, which throws
     * IllegalArgumentException on a malformed string. The fill and stroke colors are passed on as
     * strings to the drawShape overload, together with the dp13 and dp1 dimensions.
     */
    private ButtonTab getTab(Context context,String name,String ColorStr,String bgColor,String strokeColor){
        ButtonTab buttonTab = new ButtonTab(name
                ,Color.parseColor(ColorStr)
                ,ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp13)
                        ,bgColor
                        ,strokeColor
                        ,context.getResources().getDimensionPixelSize(R.dimen.dp1)));
        return buttonTab;
    }

    //我的代办中对应的按钮
    public List<ButtonTab> getTodoBtnList(Context context,String value){
        List<ButtonTab> list = new ArrayList<>();
        // A String switch throws NullPointerException when value is null. The match is exact and
        // case-sensitive, and any key without a case gives an empty list. Each of the eight known
        // keys adds exactly one tab.
        switch (value){
            case "event6":
                list.add(getTab(context,"初审审核","#ffffff","#1A589C","#1A589C"));
                break;
            case "event7":
                list.add(getTab(context,"终审审核","#ffffff","#1A589C","#1A589C"));
                break;
            case "event8":
                list.add(getTab(context,"完结审核","#ffffff","#1A589C","#1A589C"));
                break;
            case "event1":
                list.add(getTab(context,"签到","#ffffff","#1A589C","#1A589C"));
                break;
            case "event2":
                list.add(getTab(context,"签退","#ffffff","#1A589C","#1A589C"));
                break;
            case "event3":
                list.add(getTab(context,"评价","#ffffff","#1A589C","#1A589C"));
                break;
            case "event4":
                list.add(getTab(context,"成员管理","#ffffff","#1A589C","#1A589C"));
                break;
            case "event5":
                list.add(getTab(context,"申请完结","#ffffff","#1A589C","#1A589C"));
                break;
        }
        return list;
    }


}
