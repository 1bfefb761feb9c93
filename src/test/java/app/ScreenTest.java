package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.th.kjjl.api.ApiUtil;
import com.zx.zxjy.http.ApiClient;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Server;

/**
 * Base of the main app's screen tests: a back-end replacement over the seed on a free port, with
 * the app's clients pointed at it.
 */
public abstract class ScreenTest {

    protected Server server;
    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // ARouter keeps the application it was first given, which under Robolectric is an earlier test's
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // screens that subscribe to the app's buses (the main screen) leave them when destroyed
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
        // stopped while the clients are still there: their calls on the way are cancelled and ended
        Backend.stop(server);
        ApiClient.instance = null;
        ApiUtil.reset();
    }

    /** Opens a screen as Android would, to be destroyed after the test. */
    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Makes an opened screen anew from its saved state, as Android does on a turn of the phone. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A recreate(A screen) {
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                return (A) c.recreate().get();
            }
        }
        throw new IllegalArgumentException("not opened here");
    }

    /**
     * Waits for the app's latest confirm dialog (an AlertDialog, not the loading dialog) and
     * returns it with its buttons wired.
     */
    protected static AlertDialog alert() {
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).reduce((a, b) -> b).get();
    }
}
