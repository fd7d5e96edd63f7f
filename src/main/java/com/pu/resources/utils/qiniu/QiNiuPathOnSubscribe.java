/*
 * Wraps one Qiniu file upload as an RxJava source: on subscription it uploads the local file at
 * path and emits a single QiniuParams built from name, the stored key and the token's bucket, then
 * completes. A failed upload instead emits an error carrying the response's error text.
 */
package com.pu.resources.utils.qiniu;

import com.pu.resources.entity.OssToken;
import com.pu.resources.entity.QiniuParams;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONObject;

public class QiNiuPathOnSubscribe implements ObservableOnSubscribe<QiniuParams> {
    public UploadManager uploadManager;
    public String path;
    public String name;
    public OssToken token;

    public QiNiuPathOnSubscribe(UploadManager uploadManager, String path, String name, OssToken token) {
        this.path = path;
        this.name = name;
        this.token = token;
        this.uploadManager = uploadManager;
    }

    @Override
    public void subscribe(final ObservableEmitter<QiniuParams> emitter) {
        // The storage key is the token's object prefix joined directly to name, with no separator;
        // the final null leaves the upload options at the library default.
        uploadManager.put(path, token.getObject() + name, token.getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            emitter.onNext(new QiniuParams(name,key,token.getBucket()));
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception(info.error));
                        }
                    }
                }, null);
    }
}
