package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.zx.zxjy.http.ApiClient;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.Server;

/**
 * Base of the main app's screen tests: a back-end replacement over the seed on a free port, with
 * the app's clients pointed at it.
 */
public abstract class ScreenTest {

    protected Server server;
    protected Application app;

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
    }

    @After
    public void stopServer() {
        ApiClient.instance = null;
        server.stop();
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
