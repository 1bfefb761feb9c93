package app;

import android.app.Application;

import com.zx.zxjy.http.ApiClient;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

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
}
