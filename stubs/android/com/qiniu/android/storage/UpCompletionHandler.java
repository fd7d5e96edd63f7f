// Stand-in for Qiniu's UpCompletionHandler (qiniu-android-sdk 8.x, not served): how an upload ended.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
