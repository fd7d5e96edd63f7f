/*
 * Holds one tribe's data as read from JSON and passed between Android components, and derives UI
 * values from it. These are permission checks from isChair, isManager and joinStatus, a label from
 * type, and ButtonTab lists that getTab builds from status or type codes. The object travels both
 * as Serializable and as Parcelable. The Parcelable path writes fields in a fixed order in
 * writeToParcel, and the Parcel constructor and readFromParcel must read them back in exactly that
 * order. String and list getters substitute "" or an empty list, and getNewsInfo creates its
 * object on demand.
 */
package com.pu.resources.entity;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pu.resources.R;
import com.pu.resources.utils.ShapeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TribeEntity implements Serializable, Parcelable {

    /**
     * Gson reads this from either the "id" or the "tribeId" JSON key and writes it back as "id".
     */
    @SerializedName(value = "id", alternate = "tribeId")
    private String id;

    private String name;

    private String logo;

    private String categoryId;

    private String categoryName;

    /**
     * Uses the same alias scheme: "college" or "collegeName" on input, "college" on output.
     */
    @SerializedName(value = "college", alternate = "collegeName")
    private String college;

    private String org;

    private String activeNum;

    /**
     * Defaults to false; it is carried through a Parcel as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean isSelected;

    private int stern;  //--- 星级 1-3

    private int isCollect;  //--- 0未收藏 1已收藏

    private String intro;

    private int galleryCount;   //--- 相册数量

    private int departCount; //--- 部门数量

    private int memberCount; //--- 成员数量

    private int joinStatus; //--- 加入状态 0未加入 1待审核 2审核不通过 3审核通过

    private List<String> memberList; //--- 成员头像

    private int isManager;  //--- 是否是管理员 0否 1是

    private int isChair;  //--- 是否是主持  0否  1是

    private String createdAt;   //--- 创建时间

    private String reason;  //--- 审核原因

    /**
     * Read by getTypeText, which labels only the values 1, 2 and 3.
     */
    private int type;

    /**
     * Written as a nested Parcelable, so ActivityNoticeEntity must implement Parcelable for
     * writeToParcel to compile.
     */
    private ActivityNoticeEntity newsInfo;

    /**
     * TextUtils.isEmpty treats null and "" alike, so this and the other String getters never
     * return null.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCollege() {
        return TextUtils.isEmpty(college) ? "" : college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getOrg() {
        return TextUtils.isEmpty(org) ? "" : org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getActiveNum() {
        return TextUtils.isEmpty(activeNum) ? "" : activeNum;
    }

    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getStern() {
        return stern;
    }

    public void setStern(int stern) {
        this.stern = stern;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getIntro() {
        return TextUtils.isEmpty(intro) ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getGalleryCount() {
        return galleryCount;
    }

    public void setGalleryCount(int galleryCount) {
        this.galleryCount = galleryCount;
    }

    public int getDepartCount() {
        return departCount;
    }

    public void setDepartCount(int departCount) {
        this.departCount = departCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    /**
     * When unset, returns a new empty list that is not stored, so adding to it changes nothing;
     * use setMemberList to keep entries.
     */
    public List<String> getMemberList() {
        return memberList == null ? new ArrayList<>() : memberList;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getIsChair() {
        return isChair;
    }

    public void setIsChair(int isChair) {
        this.isChair = isChair;
    }

    public String getReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Either role is enough. For example, isChair 0 with isManager 1 gives true, while 0 and 0, or
     * any value other than 1 such as 2, gives false.
     */
    public boolean isEnableOperate() {
        return isChair == 1 || isManager == 1;
    }

    //---- 审核通过的用户才可上传
    public boolean isEnableUpload() {
        return joinStatus == 3;
    }

    //---------- 我的部落相关
    public List<ButtonTab> getMyTribeList(Context context, String status) {

        List<ButtonTab> list = new ArrayList<>();
        switch (status) {
            case "1":
                list.add(getTab(context, "查看申请内容", "#ffffff", "#1A589C", "#1A589C"));
                break;
            case "2":
                list.add(getTab(context, "前往部落", "#ffffff", "#1A589C", "#1A589C"));
                break;
        }

        return list;
    }

    //----------部落相关--待办相关
    public List<ButtonTab> getTodoBtnList(Context context, String type) {

        List<ButtonTab> list = new ArrayList<>();

        switch (type) {
            case "tribe1":
                list.add(getTab(context, "成员管理", "#ffffff", "#1A589C", "#1A589C"));
                break;
        }

        return list;
    }

    /**
     * Builds one ButtonTab from the text, the parsed text color and a ShapeHelper drawable sized
     * with the dp13 and dp1 dimensions in pixels. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse, so color arguments must be valid strings such as "#ffffff".
     */
    private ButtonTab getTab(Context context, String text, String textColor, String solidColor, String borderColor) {
        return new ButtonTab(text, Color.parseColor(textColor),
                ShapeHelper.getInstance().drawShape(context.getResources().getDimensionPixelSize(R.dimen.dp13),
                        solidColor, borderColor, context.getResources().getDimensionPixelSize(R.dimen.dp1)));
    }

    /**
     * Unlike the list getters, this creates and stores an ActivityNoticeEntity on the first call.
     * Later calls return that same instance, and a Parcel written afterwards holds a non-null
     * newsInfo.
     */
    public ActivityNoticeEntity getNewsInfo() {
        if (newsInfo == null) {
            newsInfo = new ActivityNoticeEntity();
        }
        return newsInfo;
    }

    public void setNewsInfo(ActivityNoticeEntity newsInfo) {
        this.newsInfo = newsInfo;
    }

    /**
     * Type values 1, 2 and 3 map to fixed labels; 0, the default, and any other value return "".
     */
    public String getTypeText() {
        if (type == 1) {
            return "学生部门";
        } else if (type == 2) {
            return "团支部";
        } else if (type == 3) {
            return "学生社团";
        }
        return "";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Declared explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public TribeEntity() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A Parcel holds no field names, so
     * a swapped or missing read shifts every value after it.
     */
    protected TribeEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.college = in.readString();
        this.org = in.readString();
        this.activeNum = in.readString();
        this.stern = in.readInt();
        this.isCollect = in.readInt();
        this.intro = in.readString();
        this.galleryCount = in.readInt();
        this.departCount = in.readInt();
        this.memberCount = in.readInt();
        this.joinStatus = in.readInt();
        // createStringArrayList returns null when a null list was written, and getMemberList then
        // hides that as an empty list.
        this.memberList = in.createStringArrayList();
        this.isSelected = in.readByte() != 0;
        this.isManager = in.readInt();
        this.isChair = in.readInt();
        this.createdAt = in.readString();
        this.reason = in.readString();
        this.type = in.readInt();
        // The class loader lets the Parcel locate ActivityNoticeEntity to rebuild the nested
        // object.
        this.newsInfo = in.readParcelable(ActivityNoticeEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.college);
        dest.writeString(this.org);
        dest.writeString(this.activeNum);
        dest.writeInt(this.stern);
        dest.writeInt(this.isCollect);
        dest.writeString(this.intro);
        dest.writeInt(this.galleryCount);
        dest.writeInt(this.departCount);
        dest.writeInt(this.memberCount);
        dest.writeInt(this.joinStatus);
        dest.writeStringList(this.memberList);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isManager);
        dest.writeInt(this.isChair);
        dest.writeString(this.createdAt);
        dest.writeString(this.reason);
        dest.writeInt(this.type);
        dest.writeParcelable(this.newsInfo, flags);
    }

    /**
     * Repeats the Parcel constructor's reads in the same order, but overwrites this existing
     * instance instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.logo = source.readString();
        this.categoryId = source.readString();
        this.categoryName = source.readString();
        this.college = source.readString();
        this.org = source.readString();
        this.activeNum = source.readString();
        this.stern = source.readInt();
        this.isCollect = source.readInt();
        this.intro = source.readString();
        this.galleryCount = source.readInt();
        this.departCount = source.readInt();
        this.memberCount = source.readInt();
        this.joinStatus = source.readInt();
        this.memberList = source.createStringArrayList();
        this.isSelected = source.readByte() != 0;
        this.isManager = source.readInt();
        this.isChair = source.readInt();
        this.createdAt = source.readString();
        this.reason = source.readString();
        this.type = source.readInt();
        this.newsInfo = source.readParcelable(ActivityNoticeEntity.class.getClassLoader());
    }

    /**
     * Android finds this through the public static final field named CREATOR when unparceling.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<TribeEntity> CREATOR = new Parcelable.Creator<TribeEntity>() {
        @Override
        public TribeEntity createFromParcel(Parcel source) {
            return new TribeEntity(source);
        }

        @Override
        public TribeEntity[] newArray(int size) {
            return new TribeEntity[size];
        }
    };
}
