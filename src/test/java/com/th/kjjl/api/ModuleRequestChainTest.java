/*
 * Starts a local back end from a seed file before each test and builds an ApiService over an
 * OkHttp client that adds an access-token header whenever the token field is set. It also records
 * strings published on RxBus channel 2 as login events. Each test may sign in first through a raw
 * HTTP POST to get a token. It then sends one request wrapped by BaseSubscribe.handleParams and
 * captures what BaseObserver's onSuccess or onFailure receives. The assertions read those captures
 * right after subscribe returns, so they depend on the callback having run by then. tearDown
 * disposes the bus subscription and stops the server.
 */
package com.th.kjjl.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.BaseApplication;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.net.RxErrorCallAdapterFactory;
import com.th.kjjl.api.net.StringConverterFactory;
import com.th.kjjl.ui.main.message.bean.MessageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.event.RxBus;
import backend.Server;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The module's request chain (ApiService, the {page, param} bodies of BaseSubscribe, the error
 * adapter and BaseObserver) against the back-end replacement: a reply with data, the -2 "session
 * ended" reply that sends the user to sign in, and a server error code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModuleRequestChainTest {
    private Server server;
    /**
     * Read by the interceptor on every request, so setting it before a call changes that call's
     * headers; null sends no access-token header at all.
     */
    private String token;
    private ApiService api;
    /**
     * Filled by the bus subscriber; the tests expect it to be empty, or to hold exactly one entry
     * after a -2 reply.
     */
    private final List<String> loginEvents = new ArrayList<>();
    /**
     * Kept so tearDown can dispose it; RxBus is reached through getInstance, so an undisposed
     * subscriber would go on adding events to an earlier test's list.
     */
    private Disposable busSubscription;

    @Before
    public void setUp() throws IOException {
        server = Server.start(0, null, Paths.get("stubs", "server", "seed.json"));
        // The lambda reads token when each request is sent, not when the client is built, so a
        // token set after setUp still reaches later requests.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("access-token", token).build()))
                .build();
        // Retrofit consults factories in the order added. StringConverterFactory is asked before
        // Gson, and RxErrorCallAdapterFactory gets the first chance to adapt each call before the
        // plain RxJava2 adapter.
        api = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(server.baseUrl())
                .build()
                .create(ApiService.class);
        busSubscription = RxBus.getInstance().observe(2, String.class).subscribe(loginEvents::add);
    }

    @After
    public void tearDown() {
        // Dispose before stopping the server so no late bus event lands in this test's list.
        busSubscription.dispose();
        server.stop();
    }

    /**
     * Signs in directly, outside ApiService, and returns result.accessToken from the reply. The
     * phone and password are pasted into the JSON as they are, so they must not contain quote
     * characters.
     */
    private String login(String phone, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "Account/Login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"param\":{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here for an error status, which fails the calling
        // test.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("result").getString("accessToken");
        }
    }

    /** Runs one request of the message list through BaseObserver; returns [code, message, data]. */
    private Object[] messages(int pageNo, int pageSize) {
        // LinkedHashMap keeps pageNo before pageSize in the order they are handed to handleParams.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Slot 0 holds the code, with 0 meaning success; slot 1 holds the error message and slot 2
        // the response. Slots the callbacks never set stay null.
        Object[] out = new Object[3];
        api.GetNewMessageList(new BaseSubscribe().handleParams(params))
                .subscribe(new BaseObserver<HttpResult<List<MessageInfo>>>(new Disposables()) {
                    @Override
                    public void onSuccess(HttpResult<List<MessageInfo>> response) {
                        out[0] = 0;
                        out[2] = response;
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        out[0] = code;
                        out[1] = errorMsg;
                    }
                });
        return out;
    }

    @Test
    public void signedInUserGetsTheirNoticesPageByPage() throws IOException {
        token = login("13800000001", "study123");
        // Page 1 with size 1: exactly one item must come back, and a record count of at least 2
        // shows the server really paged a longer list.
        Object[] first = messages(1, 1);
        assertEquals(0, first[0]);
        HttpResult<List<MessageInfo>> result = (HttpResult<List<MessageInfo>>) first[2];
        assertEquals(1, result.result.size());
        assertEquals(1, result.page.getPageNo());
        assertTrue(result.page.getRecordCount() >= 2);
        assertTrue(loginEvents.isEmpty());
    }

    @Test
    public void endedSessionReportsMinusTwoAndAsksForLogin() {
        // With no token the interceptor sends no header, so the back end answers -2.
        token = null;
        Object[] out = messages(1, 20);
        assertEquals(-2, out[0]);
        assertEquals("无登录信息或登录已失效.", out[1]);
        // Exactly one event for one failed request: the -2 path publishes once on channel 2.
        assertEquals(1, loginEvents.size());
        assertNull(out[2]);
    }

    @Test
    public void serverErrorCodeReachesOnFailureWithItsMessage() throws IOException {
        token = login("13800000001", "study123");
        AtomicReference<String> message = new AtomicReference<>();
        // AtomicReference serves as a mutable holder that the anonymous observer can write, since
        // captured locals must be effectively final.
        AtomicReference<Integer> code = new AtomicReference<>();
        // A path the back end does not serve answers with its own error code, not -2.
        api.AccountSetDefaultAddress(new BaseSubscribe().handleParams(987654))
                .subscribe(new BaseObserver<HttpResult>(new Disposables()) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        code.set(0);
                    }

                    @Override
                    public void onFailure(int c, String errorMsg) {
                        code.set(c);
                        message.set(errorMsg);
                    }
                });
        // If neither callback ran, code.get() is null and comparing it with 0 unboxes it, throwing
        // NullPointerException, so a silent request fails the test too.
        assertFalse(code.get() == 0);
        assertFalse(code.get() == -2);
        assertFalse(message.get() == null || message.get().isEmpty());
        assertTrue(loginEvents.isEmpty());
    }
}
