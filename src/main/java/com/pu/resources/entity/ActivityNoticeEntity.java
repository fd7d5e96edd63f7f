/*
 * Carries a notice between screens either as a Parcel or by Java serialisation. The parcel path
 * writes and reads the four fields in one fixed order. The string getters turn null into an empty
 * string, while the picture list is returned as stored and may be null.
 */
package com.pu.resources.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A notice (公告) of an activity or a tribe: title, content (may be HTML), time and pictures.
 */
public class ActivityNoticeEntity implements Serializable, Parcelable {
    private String title;
    private String content;
    private String createdAt;
    private List<CommonFileEntity> pics;

    public ActivityNoticeEntity() {
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getCreatedAt() {
        return TextUtils.isEmpty(createdAt) ? "" : createdAt;
    }

    public List<CommonFileEntity> getPics() {
        return pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: title, content, createdAt, then pics.
        // Changing one side alone shifts every later read.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createdAt);
        dest.writeTypedList(this.pics);
    }

    protected ActivityNoticeEntity(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.createdAt = in.readString();
        // A list written as null comes back null, so getPics can still return null after a round
        // trip.
        this.pics = in.createTypedArrayList(CommonFileEntity.CREATOR);
    }

    public static final Creator<ActivityNoticeEntity> CREATOR = new Creator<ActivityNoticeEntity>() {
        @Override
        public ActivityNoticeEntity createFromParcel(Parcel source) {
            return new ActivityNoticeEntity(source);
        }

        @Override
        public ActivityNoticeEntity[] newArray(int size) {
            return new ActivityNoticeEntity[size];
        }
    };
}
