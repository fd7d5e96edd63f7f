// Stand-in for Qiniu's UploadOptions (qiniu-android-sdk 8.x, not served): the app passes none.
package com.qiniu.android.storage;

public class UploadOptions {
}
