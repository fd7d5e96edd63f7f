/*
 * Models one selectable option with an id and a name, which the picker reads through
 * getPickerViewText and which is passed around as a Parcelable or Serializable. An option can hold
 * a list of auditors that are themselves options, read and written recursively through the same
 * CREATOR. The parcel order is fixed: id, name, auditors, selection byte, isCid, isMulti. The
 * writer, the protected constructor and readFromParcel must all keep that order.
 */
package com.pu.resources.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityOptionModel implements Serializable, Parcelable, IPickerViewData {
    private String id; // String id
    private String name; // String 选项名
    private boolean isSelected; // 是否选择
    private List<ActivityOptionModel> auditors; // 审核人

    // 设置活动社团使用的参数
    private int isCid; // int 是否设置CID 0不用设置 1设置
    // 报名信息收集普通问题项目
    private int isMulti; // 多选标识 0单选 1多选

    /**
     * isCid is set only here; the other constructors leave both it and isMulti at 0.
     */
    public ActivityOptionModel(int isCid, String id, String name) {
        this.isCid = isCid;
        this.id = id;
        this.name = name;
    }

    public ActivityOptionModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ActivityOptionModel(String id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public ActivityOptionModel() {

    }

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A null list yields a fresh empty ArrayList that is not stored, so items added to the
     * returned list are lost unless passed back through setAuditors.
     */
    public List<ActivityOptionModel> getAuditors() {
        return auditors == null ? new ArrayList<>() : auditors;
    }

    public void setAuditors(List<ActivityOptionModel> auditors) {
        this.auditors = auditors;
    }

    /**
     * The picker shows the name, or "" when it is null or empty.
     */
    @Override
    public String getPickerViewText() {
        return getName();
    }

    public int getIsCid() {
        return isCid;
    }

    public void setIsCid(int isCid) {
        this.isCid = isCid;
    }

    protected ActivityOptionModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Nested options are rebuilt with this class's CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.auditors = in.createTypedArrayList(CREATOR);
        // The flag travels as one byte: writeToParcel sends 1 or 0, and any non-zero byte reads
        // back as selected.
        this.isSelected = in.readByte() != 0;
        this.isCid = in.readInt();
        this.isMulti = in.readInt();
    }

    public int getIsMulti() {
        return isMulti;
    }

    public void setIsMulti(int isMulti) {
        this.isMulti = isMulti;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.auditors);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isCid);
        dest.writeInt(this.isMulti);
    }

    /**
     * Refills an existing instance in the same order as the constructor, overwriting every field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.auditors = source.createTypedArrayList(ActivityOptionModel.CREATOR);
        this.isSelected = source.readByte() != 0;
        this.isCid = source.readInt();
        this.isMulti = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityOptionModel> CREATOR = new Creator<ActivityOptionModel>() {
        @Override
        public ActivityOptionModel createFromParcel(Parcel source) {
            return new ActivityOptionModel(source);
        }

        @Override
        public ActivityOptionModel[] newArray(int size) {
            return new ActivityOptionModel[size];
        }
    };
}
