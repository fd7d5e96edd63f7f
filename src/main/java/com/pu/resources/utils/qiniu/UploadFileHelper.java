/*
 * Uploads a list of local files to Qiniu storage and then registers them with the app server,
 * reporting server-assigned ids or an error message through QiNiuCallback. upload fetches a
 * storage token, uploadQiNiu sends the files one after another through the shared UploadManager,
 * and uploadServer posts the collected upload results. Each stage starts only after the previous
 * one succeeds, and a failure in any stage ends the chain with onError.
 */
package com.pu.resources.utils.qiniu;

import com.pu.resources.api.CommentApi;
import com.pu.resources.entity.CommonFileEntity;
import com.pu.resources.entity.OssToken;
import com.pu.resources.entity.QiniuParams;
import com.pu.resources.entity.UploadResult;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.GlobalConfiguration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

public class UploadFileHelper {
    /**
     * Created lazily by getInstance; the one UploadManager it builds is reused for every upload.
     */
    private static UploadFileHelper uploadFileHelper = null;
    private UploadManager uploadManager;

    private UploadFileHelper() {
        // Turns off the library's global DNS option before the manager is built; the config uses
        // HTTPS, 90 for connect and response timeouts, and concurrent resumable upload with 3
        // tasks.
        GlobalConfiguration.getInstance().isDnsOpen = false;
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .useConcurrentResumeUpload(true)
                .concurrentTaskCount(3)
                .responseTimeout(90)
                .build();
        uploadManager = new UploadManager(config);
    }

    public static UploadFileHelper getInstance() {
        if (null == uploadFileHelper) {
            uploadFileHelper = new UploadFileHelper();
        }
        return uploadFileHelper;
    }

    /**
     * 上传
     */
    public void upload(final List<CommonFileEntity> images, final QiNiuCallback qiNiuCallback) {
        // The token result drives the Qiniu step; a token failure reports its message and skips
        // both later steps.
        CommentApi.getOssToken().compose(CommentApi.getInstance().applySchedulers(new BaseObserver<OssToken>() {
            @Override
            public void onResult(OssToken result, String msg) {
                uploadQiNiu(images, result, qiNiuCallback);
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                if (qiNiuCallback == null) {
                    return;
                }
                qiNiuCallback.onError(throwable.message);
            }
        }));
    }

    public void uploadQiNiu(List<CommonFileEntity> images, final OssToken token, final QiNiuCallback qiNiuCallback) {
        final List<QiniuParams> list = new ArrayList<>();
        // concatMap subscribes to each file's upload only after the previous one completes, so
        // results reach list in input order. The first failed upload errors the stream: later
        // files are not uploaded and uploadServer is not called. An empty images list completes at
        // once and posts an empty list.
        Observable.fromIterable(images)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<CommonFileEntity, ObservableSource<QiniuParams>>() {
                    @Override
                    public ObservableSource<QiniuParams> apply(CommonFileEntity image) {
                        // The stored name is the first 10 characters of a random UUID (8 hex
                        // digits, a hyphen, one hex digit), then "_" and the original file name.
                        return Observable.create(new QiNiuPathOnSubscribe(uploadManager, image.getUrl(),
                                UUID.randomUUID().toString().substring(0, 10) + "_" + image.getName(), token));
                    }
                }).subscribe(new Observer<QiniuParams>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiniuParams qiniuParams) {
                list.add(qiniuParams);
            }

            @Override
            public void onError(Throwable e) {
                if (qiNiuCallback == null) {
                    return;
                }
                qiNiuCallback.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Reached only after every file succeeded, so list holds one entry per input file.
                uploadServer(qiNiuCallback, list);
            }
        });
    }

    public void uploadServer(final QiNiuCallback qiNiuCallback, List<QiniuParams> images) {
        CommentApi.upload(images).compose(CommentApi.getInstance().applySchedulers(new BaseObserver<UploadResult>() {
            @Override
            public void onResult(UploadResult result, String msg) {
                // A null result ends silently: neither onSuccess nor onError is called.
                if (qiNiuCallback == null || result == null) return;
                qiNiuCallback.onSuccess(result.getIds());
            }

            @Override
            public void handlerError(ExceptionHandle.ResponeThrowable throwable) {
                if (qiNiuCallback == null) {
                    return;
                }
                qiNiuCallback.onError(throwable.message);
            }
        }));
    }

    public interface QiNiuCallback {
        void onSuccess(List<String> ids);

        void onError(String message);
    }

}
