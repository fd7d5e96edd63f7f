/*
 * Carries a file reference across screens by Parcel or Java serialisation, with a checked flag for
 * selection lists. Parcelling writes id, url, name and the flag in that order, and the Parcel
 * constructor reads them back in the same order. The picked LocalMedia is transient and is never
 * written to the parcel, so a copy made either way has a null getLocalMedia.
 */
package com.pu.resources.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

/**
 * A picture or file. Files from the server carry id, url and name; a new pick from the phone
 * carries its LocalMedia until it is uploaded. The LocalMedia stays on this device: it is neither
 * parcelled nor serialised.
 */
public class CommonFileEntity implements Serializable, Parcelable {
    private String id;
    private String url;
    private String name;
    private boolean isChecked;
    private transient LocalMedia localMedia;

    public CommonFileEntity() {
    }

    /**
     * Sets only url; id, name and localMedia stay null.
     */
    public CommonFileEntity(String url) {
        this.url = url;
    }

    /**
     * id, url and name stay null until setUrl or setName is called.
     */
    public CommonFileEntity(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.name);
        // The flag goes as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected CommonFileEntity(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<CommonFileEntity> CREATOR = new Creator<CommonFileEntity>() {
        @Override
        public CommonFileEntity createFromParcel(Parcel source) {
            return new CommonFileEntity(source);
        }

        @Override
        public CommonFileEntity[] newArray(int size) {
            return new CommonFileEntity[size];
        }
    };
}
