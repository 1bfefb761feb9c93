/*
 * Drives the app's Retrofit service against an in-process HttpServer. The server's handler records
 * each request's path, JSON body and deviceid header, and replies with whatever answer and status
 * the test has set. Each test subscribes an ApiCallback, usually the Recorder, which logs data and
 * failures and raises a flag. It then polls with waitFor, which also drains the Robolectric main
 * looper where answers are delivered. The base URL property is set before ApiClient is built, and
 * both the property and the server are removed after every test.
 */
package com.zx.zxjy.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.sun.net.httpserver.HttpServer;
import com.zx.zxjy.bean.SendBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.event.RxBus;
import db.RequestException;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import downloadui.ViewContext;
import io.reactivex.disposables.Disposable;
import network.ResponseCall;

/**
 * The main app's request chain against a local HTTP server: a SendBase posted as JSON with the
 * app's headers, and the three answers ApiCallback tells apart (data, session ended, error).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiCallbackTest {

    private HttpServer server;
    /**
     * The test thread writes this and the server's handler thread reads it, hence volatile; the
     * handler sends it as the body of every reply.
     */
    private volatile String answer;
    private volatile int status = 200;
    /**
     * The handler thread fills these in for the latest request and the test reads them after
     * waitFor; postedBody stays null when no request arrives.
     */
    private final AtomicReference<String> postedBody = new AtomicReference<>();
    private final AtomicReference<String> postedDevice = new AtomicReference<>();
    private final AtomicReference<String> postedPath = new AtomicReference<>();
    private LearningApiService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            postedBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            postedDevice.set(exchange.getRequestHeaders().getFirst("deviceid"));
            postedPath.set(exchange.getRequestURI().getPath());
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Set before the ApiClient on the next line is built; the trailing slash lets relative
        // paths such as Account/Login resolve under /api/.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        service = new ApiClient(RuntimeEnvironment.getApplication()).getApi();
        // The first test expects this value back in the deviceid header.
        BaseApplication.DEVICEID = "device-1";
        // the app gets this from utilcode's own start-up provider
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Cleared so the property does not carry over into later tests in the same JVM; stop(0)
        // waits no time for open exchanges.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so callbacks posted
     * there run; on timeout it just returns and the assertions that follow decide.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Whichever of onData, onResponse or handleFailure runs sets answered, so waitFor stops on any
     * outcome, while data and failures tell which outcome it was.
     */
    private static class Recorder extends ApiCallback<String> {
        final List<String> data = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();
        volatile boolean answered;

        Recorder() {
        }

        /**
         * Hands a ViewContext to ApiCallback, the form the loading-dialog test uses.
         */
        Recorder(ViewContext view) {
            super(view);
        }

        @Override
        public void onData(ResponseCall<ApiResponse<String>> call, String d) {
            data.add(d);
            answered = true;
        }

        @Override
        public void onResponse(ResponseCall<ApiResponse<String>> call, ApiResponse<String> response) {
            super.onResponse(call, response);
            answered = true;
        }

        @Override
        public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable e) {
            // Recorded before delegating, so the failure is kept whatever the base handling then
            // does.
            failures.add(e);
            super.handleFailure(call, e);
            answered = true;
        }
    }

    /**
     * Wraps {userName: ...} in a SendBase and serialises it with fastjson; the first test reads
     * the value back from the posted body under param.userName.
     */
    private static String body(String userName) {
        JSONObject param = new JSONObject();
        param.put("userName", userName);
        return JSON.toJSONString(new SendBase<>(param));
    }

    @Test
    public void postsTheSendBaseAsJsonAndHandsTheResultToOnData() throws Exception {
        // errorCode 0 is the success case; result is read into the UserBean that onData receives.
        answer = "{\"errorCode\":0,\"result\":{\"id\":\"7\",\"accessToken\":\"token-1\"}}";
        List<UserBean> users = new ArrayList<>();
        service.getUserInfo(body("13800000000")).subscribe(new ApiCallback<UserBean>() {
            @Override
            public void onData(ResponseCall<ApiResponse<UserBean>> call, UserBean data) {
                users.add(data);
            }
        });
        waitFor(() -> !users.isEmpty());

        assertEquals("token-1", users.get(0).getAccessToken());
        // getUserInfo posts to Account/Login relative to the base URL.
        assertEquals("/api/Account/Login", postedPath.get());
        assertEquals("13800000000", JSON.parseObject(postedBody.get()).getJSONObject("param").getString("userName"));
        assertEquals("device-1", postedDevice.get());
    }

    @Test
    public void sessionEndedLogsOutAndTellsTheAppOnce() throws Exception {
        // Seeds a signed-in state so the logout caused by the -2 answer can be observed.
        SpUtils.put(RuntimeEnvironment.getApplication(), "sp_key_islogin", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "sp_key_login_data", "{\"accessToken\":\"t-1\"}");
        List<Object> posted = new ArrayList<>();
        // Collects String events with code 2 from the app's RxBus; disposed before the asserts.
        Disposable d = RxBus.getInstance().observe(2, String.class).subscribe(posted::add);
        // errorCode -2 is the session-ended case.
        answer = "{\"errorCode\":-2,\"errorMessage\":\"登录已失效\"}";

        Recorder first = new Recorder();
        service.postToUrl("Account/Login", body("a")).subscribe(first);
        waitFor(() -> first.answered);
        // A second identical answer must not post again: the list is expected to hold exactly one
        // message after two calls.
        Recorder second = new Recorder();
        service.postToUrl("Account/Login", body("a")).subscribe(second);
        waitFor(() -> second.answered);
        d.dispose();

        assertFalse(LoginUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("登录已失效"), posted);
        // A session end reaches neither onData nor handleFailure.
        assertTrue(first.data.isEmpty());
        assertTrue(first.failures.isEmpty());
    }

    @Test
    public void serverErrorsReachHandleFailureWithTheirMessage() throws Exception {
        // An errorCode other than 0 or -2 goes to handleFailure; the expected message is a fixed
        // text, not the errorMessage sent.
        answer = "{\"errorCode\":5,\"errorMessage\":\"\"}";
        Recorder refused = new Recorder();
        service.postToUrl("Account/Login", body("a")).subscribe(refused);
        waitFor(() -> refused.answered);
        assertEquals("数据请求失败", refused.failures.get(0).getMessage());

        // An HTTP 500 is expected to arrive as a RequestException whose message carries the status
        // code.
        status = 500;
        answer = "{}";
        Recorder broken = new Recorder();
        service.postToUrl("Account/Login", body("a")).subscribe(broken);
        waitFor(() -> broken.answered);
        assertTrue(broken.failures.get(0) instanceof RequestException);
        assertEquals("服务器异常(500)", broken.failures.get(0).getMessage());
    }

    @Test
    public void aCallBoundToADestroyedScreenAnswersNobody() throws Exception {
        answer = "{\"errorCode\":0,\"result\":\"late\"}";
        Screen screen = new Screen();
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Recorder callback = new Recorder();
        ResponseCall<ApiResponse<String>> call = service.postToUrl("Account/Login", body("a")).bindLifecycle(screen);
        // Destroyed before subscribe, so the bound call is expected to be cancelled and never
        // sent.
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        call.subscribe(callback);
        // If nothing answers, this wait runs its full 10 s, giving any request that was sent time
        // to reach the server before postedBody is checked.
        waitFor(() -> callback.answered);

        assertTrue(call.isCanceled());
        assertTrue(callback.data.isEmpty());
        assertTrue(callback.failures.isEmpty());
        // Only the handler sets postedBody, so null means the server saw no request.
        assertNull(postedBody.get());
    }

    @Test
    public void theLoadingShownAtTheStartGoesWhenTheAnswerComes() throws Exception {
        answer = "{\"errorCode\":0,\"result\":\"ok\"}";
        // setup() takes the activity through create, start and resume, and makes it visible.
        Page screen = Robolectric.buildActivity(Page.class).setup().get();
        Recorder callback = new Recorder(screen);
        service.postToUrl("Account/Login", body("a")).bindLifecycle(screen).subscribe(callback);
        // Checked right after subscribe and before the looper runs any answer: the dialog appears
        // as the call starts.
        assertTrue(screen.loadingDialog.isShowing());
        waitFor(() -> callback.answered);

        assertEquals(List.of("ok"), callback.data);
        assertFalse(screen.loadingDialog.isShowing());
    }

    /**
     * Public and static so Robolectric can instantiate it; handleIntent has nothing to do here.
     */
    public static class Page extends ActivityApp<Object> {
        @Override
        public void handleIntent(Intent intent) {
        }
    }

    private static class Screen implements LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks, so the test can push events
         * straight in.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
