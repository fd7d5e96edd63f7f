// Stand-in for PictureSelector's LocalMedia (v2 API of the app's fork, which has getFilePath): one picked file.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * Keeps and parcels only the path and a compress path, unlike PictureSelector's LocalMedia, which
 * also carries the media's MIME type, size and dimensions.
 */
public class LocalMedia implements Parcelable {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path) {
        this(path, null);
    }

    private LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** The compressed copy's path; null because the stand-in does not compress. */
    public String getCompressPath() {
        return compressPath;
    }

    public String getFilePath() {
        return path;
    }

    public String getFileName() {
        return new File(path).getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMedia && path.equals(((LocalMedia) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
