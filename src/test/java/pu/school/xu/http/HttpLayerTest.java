package pu.school.xu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pu.school.xu.base.BaseApplication;
import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A request goes out through RetrofitClient to the server named by api.url, and its answer comes
 * back to the BaseObserver on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpLayerTest {

    interface TestService {
        @GET("test/list")
        Observable<BaseResponse<ListResponse<List<String>>>> list();

        @GET("test/{name}")
        Observable<BaseResponse<Object>> get(@Path("name") String name);
    }

    static class TestApi extends RetrofitClient {
        @Override
        public String getFormal() {
            return "https://api.campus.example/";
        }

        TestService service() {
            return getRetrofit(TestService.class).create(TestService.class);
        }
    }

    public static class Screen extends RxAppCompatActivity {
    }

    /** What reached the observer. */
    static class Recorder<T> extends BaseObserver<T> {
        boolean done;
        T result;
        String msg;
        ExceptionHandle.ResponeThrowable error;

        @Override
        public void onResult(T result, String msg) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            this.result = result;
            this.msg = msg;
            done = true;
        }

        @Override
        public void handlerError(ExceptionHandle.ResponeThrowable t) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            error = t;
            done = true;
        }

        Recorder<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no callback", done);
            return this;
        }
    }

    private HttpServer server;
    private final TestApi api = new TestApi();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/test/list", 200, "{\"code\":0,\"message\":\"done\",\"data\":{\"list\":[\"a\",\"b\"]}}");
        answer("/test/saved", 200, "{\"code\":0,\"message\":\"saved\",\"data\":null}");
        answer("/test/broken", 500, "oops");
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void answer(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.url");
    }

    @Test
    public void okAnswerReachesOnResultWithDataAndMessage() throws Exception {
        Recorder<ListResponse<List<String>>> observer = new Recorder<>();
        api.service().list().compose(api.applySchedulers(RuntimeEnvironment.getApplication(), observer));

        observer.await();
        assertNull(observer.error);
        assertEquals("done", observer.msg);
        assertEquals(2, observer.result.getList().size());
        // The answer has no pageInfo: callers still read one.
        assertNotNull(observer.result.getPageInfo());
    }

    @Test
    public void okAnswerWithoutDataStillReachesOnResult() throws Exception {
        Recorder<Object> observer = new Recorder<>();
        api.service().get("saved").compose(api.applySchedulers(observer));

        observer.await();
        assertNull(observer.error);
        assertNull(observer.result);
        assertEquals("saved", observer.msg);
    }

    @Test
    public void http500ReachesHandlerError() throws Exception {
        Recorder<Object> observer = new Recorder<>();
        api.service().get("broken").compose(api.applySchedulers(observer));

        observer.await();
        assertEquals(500, observer.error.code);
        assertEquals("服务器内部错误", observer.error.message);
    }

    @Test
    public void answerForADestroyedScreenIsDropped() throws Exception {
        org.robolectric.android.controller.ActivityController<Screen> screen =
                Robolectric.buildActivity(Screen.class).setup();
        Recorder<Object> observer = new Recorder<>();
        api.service().get("saved").compose(api.applySchedulers(screen.get(), observer));
        screen.pause().stop().destroy();

        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(observer.done);
    }

    @Test
    public void refusedConnectionReachesHandlerError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + closedPort + "/");
        Recorder<Object> observer = new Recorder<>();
        api.service().get("saved").compose(api.applySchedulers(observer));

        observer.await();
        assertEquals(ExceptionHandle.ERROR.NETWORK_ERROR, observer.error.code);
        assertEquals("连接失败", observer.error.message);
    }
}
