package pu.school.xu.http.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pu.school.xu.http.BaseResponse;
import pu.school.xu.http.errorhandler.ExceptionHandle;

/**
 * Receives one answer of the server. The whole envelope travels down the stream (RxJava can't
 * carry a null), so an ok answer whose data is null still reaches onResult, with null. Every
 * failure reaches handlerError as a ResponeThrowable.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public abstract void onResult(T result, String msg);

    public abstract void handlerError(ExceptionHandle.ResponeThrowable t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onResult(response.getData(), response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        handlerError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}
