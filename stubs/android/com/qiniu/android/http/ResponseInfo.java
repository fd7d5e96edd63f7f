// Stand-in for Qiniu's ResponseInfo (qiniu-android-sdk 8.x, not served): the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    private final int statusCode;
    /** Why the upload failed; null when it succeeded. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
