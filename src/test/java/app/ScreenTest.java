package app;

import com.zx.zxjy.http.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * Base of the main app's screen tests: a back-end replacement on a free port, the app's client
 * pointed at it, and a wait that runs the main looper until the app has its answer.
 */
public abstract class ScreenTest {

    protected Server server;

    @Before
    public void startServer() throws IOException {
        server = Server.start(0, null, Paths.get("stubs", "server", "seed.json"));
        server.useForApp();
        ApiClient.instance = null;
    }

    @After
    public void stopServer() {
        ApiClient.instance = null;
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (at most 10 s).
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
