package com.zx.zxjy.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.http.ApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.Server;
import downloadui.SpUtils;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The back-end replacement started in-process for a screen test, and a seed account signed in
 * the way the login screen keeps it (sp_key_islogin, sp_key_login_data).
 */
public final class Backend {

    private Backend() {
    }

    /** A server over the seed, in memory; the app's clients are pointed at it. */
    public static Server start() throws IOException {
        Server server = Server.start(0, null, Paths.get("stubs", "server", "seed.json"));
        server.useForApp();
        // the client reads its base URL when it is first built
        ApiClient.instance = null;
        // and so does the module's client (the live chat's filter and history go through it)
        com.th.kjjl.api.ApiUtil.reset();
        // the request headers read the app's version through utilcode, which the app gets
        // initialised by utilcode's own start-up provider (not run under Robolectric)
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        // as on a phone; Aria writes its crash logs there (unmounted, to "nulllog/" in the working directory)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        return server;
    }

    /** Aria loader threads that outlived a stop's wait: later stops don't wait for them again. */
    private static final java.util.Set<Thread> stuckLoaders = new java.util.HashSet<>();

    /**
     * Stops the server at the end of a test, once the app's requests still on their way (main
     * app's, module's, OkGo's) are cancelled and ended, the downloads (module's, Aria's) and the
     * background work (RxJava's, Glide's, AsyncTask's) are done and the RxJava timers ended: their
     * answers then reach this test's main looper, which Robolectric empties after the test, and not
     * the next test's (whose first frame they broke, laying out an earlier test's screen).
     */
    public static void stop(Server server) {
        List<Dispatcher> dispatchers = new ArrayList<>();
        dispatchers.add(com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher());
        ThreadPoolExecutor downloads;
        try {
            Field pool = com.th.kjjl.utils.download.task.TaskManager.class.getDeclaredField("mExecutor");
            pool.setAccessible(true);
            downloads = (ThreadPoolExecutor) pool.get(com.th.kjjl.utils.download.task.TaskManager.getInstance());
            if (ApiClient.instance != null) {
                dispatchers.add(client(ApiClient.instance.api).dispatcher());
            }
            Field module = com.th.kjjl.api.ApiUtil.class.getDeclaredField("mApiUtil");
            module.setAccessible(true);
            if (module.get(null) != null) {
                dispatchers.add(client(((com.th.kjjl.api.ApiUtil) module.get(null)).getApiService()).dispatcher());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long end = System.currentTimeMillis() + 5000;
        for (Dispatcher d : dispatchers) {
            d.cancelAll();
            while (d.runningCallsCount() + d.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                pause(10);
            }
        }
        while (downloads != null && downloads.getActiveCount() + downloads.getQueue().size() > 0 && System.currentTimeMillis() < end) {
            pause(10);
        }
        // Aria loads each file in a thread of its own (AbsNormalLoader), which writes its failure log;
        // one whose looper never quits (its server gone mid-connect) is waited for at one stop only
        while (!ariaLoaders().isEmpty() && System.currentTimeMillis() < end) {
            pause(10);
        }
        stuckLoaders.addAll(ariaLoaders());
        // RxJava's, Glide's and AsyncTask's threads post their answers (an RxJava chain its failure
        // just after its call has ended, an image its bitmap) before the task they run ends
        while (Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> running(t.getKey(), t.getValue())) && System.currentTimeMillis() < end) {
            pause(10);
        }
        // the screens' RxJava timers (code countdowns, intervals, the main screen's delayed download
        // check) would tick on into the next tests: they end with the schedulers, started again for those
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        server.stop();
        // an open web socket (WsUtils') fails as the server goes and posts its reconnect from its reader
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http")) && System.currentTimeMillis() < end) {
            pause(10);
        }
        // screens a test built and left open stay on the app's buses and took a later test's events
        // (its sign-in, a TO_LOGIN) on this test's screens, or not, by the order the classes ran in:
        // each test gets buses of its own
        try {
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.event.RxBus.instance = null;
        // and on Aria's, which the library keeps for the whole run: a main screen left open marked a
        // later test's downloads finished as they completed
        com.arialyy.aria.core.AriaManager aria = com.arialyy.aria.core.AriaManager.getInstance();
        if (aria != null) {
            new ArrayList<>(aria.getReceiver().values()).forEach(receiver -> aria.removeReceiver(receiver.obj));
        }
    }

    /** Aria's loader threads still alive, but for those that outlived an earlier stop's wait. */
    private static List<Thread> ariaLoaders() {
        List<Thread> loaders = new ArrayList<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (!stuckLoaders.contains(thread) && java.util.Arrays.stream(stack)
                    .anyMatch(f -> f.getClassName().equals("com.arialyy.aria.core.loader.AbsNormalLoader"))) {
                loaders.add(thread);
            }
        });
        return loaders;
    }

    /** A pool thread of RxJava, Glide or AsyncTask running a task (not waiting for one). */
    private static boolean running(Thread thread, StackTraceElement[] stack) {
        String name = thread.getName();
        if (!name.startsWith("Rx") && !name.matches("glide-.*-thread-.*") && !name.startsWith("AsyncTask")) {
            return false;
        }
        boolean inTask = false;
        for (StackTraceElement f : stack) {
            if (f.getMethodName().equals("getTask")) {
                return false;
            }
            inTask |= f.getMethodName().equals("runWorker");
        }
        return inTask;
    }

    /** The OkHttp client under a Retrofit service. */
    private static OkHttpClient client(Object service) throws ReflectiveOperationException {
        Object handler = Proxy.getInvocationHandler(service);
        for (Field f : handler.getClass().getDeclaredFields()) {
            if (f.getType() == Retrofit.class) {
                f.setAccessible(true);
                return (OkHttpClient) ((Retrofit) f.get(handler)).callFactory();
            }
        }
        throw new NoSuchFieldException("Retrofit of " + service);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs the seed account in on the server and stores the user as the login screen does. */
    public static JSONObject signIn(Context context, Server server, String phone, String password) throws IOException {
        JSONObject user = post(server, "Account/Login", "{\"param\":{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}}", null);
        SpUtils.put(context, "sp_key_islogin", true);
        SpUtils.put(context, "sp_key_login_data", user.toJSONString());
        return user;
    }

    /** Posts a SendBase body to a path of the server (as the signed-in user when a token is given); returns its result. */
    public static JSONObject post(Server server, String path, String body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("access-token", token);
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (reply.getIntValue("errorCode") != 0) {
                throw new IOException(path + ": " + reply.getString("errorMessage"));
            }
            Object result = reply.get("result");
            return result instanceof JSONObject ? (JSONObject) result : new JSONObject().fluentPut("value", result);
        }
    }

    /** Whether the main app's calls are all answered and the answers handled on the main looper. */
    public static boolean answered() {
        try {
            Dispatcher d = client(ApiClient.instance.api).dispatcher();
            return d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers of the server arrive there). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the list lays out its first n rows as shown: each on screen, with height, inside
     * the list (a row as high as the list leaves the next ones out).
     */
    public static void rowsShown(RecyclerView list, int n) {
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < n; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row == null || !row.isShown() || row.getHeight() == 0 || row.getBottom() > list.getHeight()) {
                throw new AssertionError("row " + i + " of " + n + " not shown in the list");
            }
        }
    }

    /** The view's top on the screen, to tell what stands above what. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Asserts that the second view stands to the right of the first, on the same line. */
    public static void beside(View first, View second) {
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        if (!first.isShown() || !second.isShown() || b[0] < a[0] + first.getWidth()
                || b[1] >= a[1] + first.getHeight() || a[1] >= b[1] + second.getHeight()) {
            throw new AssertionError("not side by side: " + java.util.Arrays.toString(a) + " " + first.getWidth() + "x"
                    + first.getHeight() + ", " + java.util.Arrays.toString(b) + " " + second.getWidth() + "x" + second.getHeight());
        }
    }
}
