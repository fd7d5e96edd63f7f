package pu.school.xu.http;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pu.school.xu.http.observer.BaseObserver;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the app's API clients. A subclass names the server (getFormal), may add an interceptor
 * to every request (getInterceptor) and may turn answers into errors (getAppErrorHandler).
 * <p>
 * The system property api.url, when set, replaces the server named by getFormal.
 */
public abstract class RetrofitClient {
    private static final int TIMEOUT_SECONDS = 20;

    private Retrofit retrofit;
    private String retrofitBaseUrl;

    public abstract String getFormal();

    protected Interceptor getInterceptor() {
        return null;
    }

    /**
     * Applied to every answer on the IO thread. It may throw to turn an answer into an error.
     */
    protected <T> Function<T, T> getAppErrorHandler() {
        return response -> response;
    }

    /**
     * The Retrofit of this client. It is built again when the base url has changed since (the
     * api.url property was set or changed).
     */
    public synchronized <T> Retrofit getRetrofit(Class<T> service) {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                okHttpBuilder.addInterceptor(interceptor);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    private String getBaseUrl() {
        String url = System.getProperty("api.url");
        if (url == null || url.trim().isEmpty()) {
            url = getFormal();
        }
        // Retrofit resolves the relative endpoint paths against a base that ends with "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The transformer sends the request on an IO thread, checks the answer with
     * getAppErrorHandler, and subscribes the observer itself, which is called back on the main
     * thread. When the owner is one of the app's activities or fragments (a lifecycle provider),
     * the answer is dropped once the activity is destroyed or the fragment's view is.
     * <p>
     * The stream it gives back to compose() emits nothing, so a stray subscribe can't send the
     * request a second time.
     */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> applySchedulers(Object owner, BaseObserver<T> observer) {
        return upstream -> {
            Observable<BaseResponse<T>> observable = upstream
                    .subscribeOn(Schedulers.io())
                    .map(this.<BaseResponse<T>>getAppErrorHandler())
                    .observeOn(AndroidSchedulers.mainThread());
            if (owner instanceof LifecycleProvider && owner instanceof Activity) {
                observable = observable.compose(((LifecycleProvider<ActivityEvent>) owner).<BaseResponse<T>>bindUntilEvent(ActivityEvent.DESTROY));
            } else if (owner instanceof LifecycleProvider && owner instanceof Fragment) {
                observable = observable.compose(((LifecycleProvider<FragmentEvent>) owner).<BaseResponse<T>>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
            observable.subscribe(observer);
            return Observable.empty();
        };
    }

    public <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> applySchedulers(BaseObserver<T> observer) {
        return applySchedulers(null, observer);
    }
}
