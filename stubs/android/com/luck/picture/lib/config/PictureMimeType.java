// Stand-in for PictureSelector's PictureMimeType (v2 API; the Central artifact is not the fork the app uses).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
