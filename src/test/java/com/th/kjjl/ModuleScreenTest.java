package com.th.kjjl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteTables;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.fenterex.app.librarycore.BaseApplication;
import com.th.kjjl.api.ApiUtil;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * Base of the module's screen tests: the back-end replacement on a free port, the module's client
 * built again against it, seed accounts signed in as the login screen keeps them, and screens
 * started with the extras their callers put in the intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class ModuleScreenTest {
    /** Seed accounts: the first owns the 初级会计实务 question bank (subject 1001), the second owns none. */
    protected static final String BUYER = "13800000001";
    protected static final String NEWCOMER = "13800000002";

    private static boolean routerReady;

    protected Server server;
    protected String token;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = Backend.start();
        ApiUtil.reset();
        // what utilcode's own content provider does when the app starts
        Utils.init(RuntimeEnvironment.getApplication());
        // what the app does at start (MyAppliaction): the route tables, then ARouter
        if (!routerReady) {
            RouteTables.register();
            ARouter.init(RuntimeEnvironment.getApplication());
            routerReady = true;
        }
        // ARouter keeps the application it was first given, which under Robolectric is an earlier test's
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // screens pause and end their timers (a lesson's study timer saves its record every 30 s)
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
        // stopped while the module's client is still there: its calls on the way are cancelled and ended
        Backend.stop(server);
        ApiUtil.reset();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected void signIn(String phone) throws IOException {
        JSONObject user = Backend.signIn(context(), server, phone, BUYER.equals(phone) ? "study123" : "study456");
        token = user.getString("accessToken");
    }

    /** A SendBase-shaped call to the server as the signed-in user. */
    protected JSONObject post(String path, String param) throws IOException {
        return Backend.post(server, path, "{\"param\":" + param + "}", token);
    }

    protected <A extends Activity> A open(Class<A> screen, Bundle extras) {
        Intent intent = new Intent(context(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Starts the screen the given one asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock moving on (delayed posts run), until the condition holds;
     * the server's answers arrive there (at most 10 s).
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drags the list up by 300 px, from 350 px under its top, through the screen's decor view. */
    protected static void pullUp(Activity screen, android.view.View list) {
        drag(screen, list, 350, -300);
    }

    /** A finger drags the list down by 300 px, from 20 px under its top, through the screen's decor view. */
    public static void pullDown(Activity screen, android.view.View list) {
        drag(screen, list, 20, 300);
    }

    private static void drag(Activity screen, android.view.View list, int from, float dy) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + 50, y = at[1] + from;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 40, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
