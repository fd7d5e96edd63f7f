/*
 * Carries one activity comment: the commenter's logo, real name and college, a star rating,
 * creation time, text, year, picture strings and a list of CommonFileEntity pictures. It can be
 * passed as Serializable or Parcelable. String getters turn null or empty values into "". The two
 * list getters return a new empty list for null without storing it. writeToParcel, the Parcel
 * constructor and readFromParcel must all keep the same field order.
 */
package com.pu.resources.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityCommentEntity implements Serializable, Parcelable {
    private String id;//活动评论id
    private String logo;//头像地址
    private String realname;//真实姓名
    private String collegeName;//学院名称
    private int star;//评论星级
    private String createdAt;//评论时间
    private String content;//评论内容
    private String year;//年份
    /**
     * Raw picture strings. getCommonFilePics wraps them into CommonFileEntity objects on demand.
     */
    private List<String> pics;
    /**
     * Written with writeTypedList and read with CommonFileEntity.CREATOR, so CommonFileEntity has
     * to stay Parcelable.
     */
    private List<CommonFileEntity> editPic;

    /**
     * Returns "" for both null and empty ids, so callers can compare or display the value without
     * null checks.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRealname() {
        return TextUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCollegeName() {
        return TextUtils.isEmpty(collegeName) ? "" : collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds a new list on every call by wrapping each string in CommonFileEntity. For example,
     * three pics give three entities in the same order. Changes to the returned list never reach
     * pics.
     */
    public List<CommonFileEntity> getCommonFilePics() {
        List<CommonFileEntity> commonFilePics = new ArrayList<>();
        if (pics == null || pics.isEmpty()) {
            return commonFilePics;
        }
        for (String str : pics) {
            commonFilePics.add(new CommonFileEntity(str));
        }
        return commonFilePics;
    }

    /**
     * When pics is null, the fresh list is not stored, so adding to it has no effect on the
     * entity. Otherwise the live list is returned.
     */
    public List<String> getPics() {
        if (pics == null) {
            return new ArrayList<>();
        }
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getYear() {
        return TextUtils.isEmpty(year) ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The same rule as getPics: a null field yields a throwaway empty list, and a set field yields
     * the live list.
     */
    public List<CommonFileEntity> getEditPic() {
        if (editPic == null) {
            return new ArrayList<>();
        }
        return editPic;
    }

    public void setEditPic(List<CommonFileEntity> editPic) {
        this.editPic = editPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, logo, realname, collegeName, star, createdAt, content, year, pics, editPic.
     * Both readers must consume the fields in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.realname);
        dest.writeString(this.collegeName);
        dest.writeInt(this.star);
        dest.writeString(this.createdAt);
        dest.writeString(this.content);
        dest.writeString(this.year);
        dest.writeStringList(this.pics);
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList. The getters then turn that null into an empty list.
        dest.writeTypedList(this.editPic);
    }

    /**
     * Fills an existing instance from a parcel with the same steps as the Parcel constructor. Any
     * field added to one must be added to the other and to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.logo = source.readString();
        this.realname = source.readString();
        this.collegeName = source.readString();
        this.star = source.readInt();
        this.createdAt = source.readString();
        this.content = source.readString();
        this.year = source.readString();
        this.pics = source.createStringArrayList();
        this.editPic = source.createTypedArrayList(CommonFileEntity.CREATOR);
    }

    public ActivityCommentEntity() {
    }

    protected ActivityCommentEntity(Parcel in) {
        this.id = in.readString();
        this.logo = in.readString();
        this.realname = in.readString();
        this.collegeName = in.readString();
        this.star = in.readInt();
        this.createdAt = in.readString();
        this.content = in.readString();
        this.year = in.readString();
        this.pics = in.createStringArrayList();
        this.editPic = in.createTypedArrayList(CommonFileEntity.CREATOR);
    }

    /**
     * Android uses this to rebuild instances and arrays of instances from a Parcel. It delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ActivityCommentEntity> CREATOR = new Parcelable.Creator<ActivityCommentEntity>() {
        @Override
        public ActivityCommentEntity createFromParcel(Parcel source) {
            return new ActivityCommentEntity(source);
        }

        @Override
        public ActivityCommentEntity[] newArray(int size) {
            return new ActivityCommentEntity[size];
        }
    };
}
