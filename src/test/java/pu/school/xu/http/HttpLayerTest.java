package pu.school.xu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.api.mine.MineApi;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.UserInfo;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pu.school.xu.http.errorhandler.ExceptionHandle;
import pu.school.xu.http.observer.BaseObserver;

/**
 * A request of the app's API classes (NetworkApi on RetrofitClient) goes to the server named by
 * api.url, and its answer comes back to the BaseObserver on the main thread, as every screen
 * uses them: Api.call().compose(Api.getInstance().applySchedulers(owner, observer)).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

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
    /** path -> {status, body} */
    private final Map<String, Object[]> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Object[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, "none"});
            byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.url");
    }

    @Test
    public void okAnswerReachesOnResultWithDataAndMessage() throws Exception {
        answers.put("/apis/activity/list", new Object[]{200,
                "{\"code\":0,\"message\":\"done\",\"data\":{\"list\":[{\"id\":\"7\",\"name\":\"Run\"}]}}"});
        Recorder<ListResponse<List<ActivityInfoEntity>>> observer = new Recorder<>();
        ActivityApi.getActivityList(1, null, null)
                .compose(ActivityApi.getInstance().applySchedulers(RuntimeEnvironment.getApplication(), observer));

        observer.await();
        assertNull(observer.error);
        assertEquals("done", observer.msg);
        assertEquals("Run", observer.result.getList().get(0).getName());
        // The answer has no pageInfo: the list screens still read one.
        assertNotNull(observer.result.getPageInfo());
    }

    @Test
    public void okAnswerWithoutDataStillReachesOnResult() throws Exception {
        answers.put("/apis/user/revoke", new Object[]{200, "{\"code\":0,\"message\":\"已注销\"}"});
        Recorder<Object> observer = new Recorder<>();
        MineApi.revoke().compose(MineApi.getInstance().applySchedulers(observer));

        observer.await();
        assertNull(observer.error);
        assertNull(observer.result);
        assertEquals("已注销", observer.msg);
    }

    @Test
    public void notOkAnswerReachesHandlerErrorWithTheServersCodeAndMessage() throws Exception {
        answers.put("/uc/user/infocurr", new Object[]{200, "{\"code\":401,\"message\":\"登录失效\",\"data\":null}"});
        Recorder<UserInfo> observer = new Recorder<>();
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(observer));

        observer.await();
        assertFalse(observer.error == null);
        assertEquals(401, observer.error.code);
        assertEquals("登录失效", observer.error.message);
    }

    @Test
    public void http500ReachesHandlerError() throws Exception {
        answers.put("/uc/user/infocurr", new Object[]{500, "oops"});
        Recorder<UserInfo> observer = new Recorder<>();
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(observer));

        observer.await();
        assertEquals(500, observer.error.code);
        assertEquals("服务器内部错误", observer.error.message);
    }

    @Test
    public void refusedConnectionReachesHandlerError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + closedPort + "/");
        Recorder<UserInfo> observer = new Recorder<>();
        MineApi.getUserInfo().compose(MineApi.getInstance().applySchedulers(observer));

        observer.await();
        assertEquals(ExceptionHandle.ERROR.NETWORK_ERROR, observer.error.code);
        assertEquals("连接失败", observer.error.message);
    }

    @Test
    public void answerForADestroyedScreenIsDropped() throws Exception {
        answers.put("/apis/user/revoke", new Object[]{200, "{\"code\":0,\"message\":\"已注销\"}"});
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        Recorder<Object> observer = new Recorder<>();
        MineApi.revoke().compose(MineApi.getInstance().applySchedulers(screen.get(), observer));
        screen.pause().stop().destroy();

        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(observer.done);
    }
}
