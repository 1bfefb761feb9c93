package setup;

import android.app.Application;

import com.th.kjjl.App;

/**
 * Sets up the learning module inside the main app. The module's own Application class is not the
 * running one here; loading it runs its static set-up (the refresh layouts' default header, footer
 * and settings) before any of the module's screens is built.
 */
public class ModuleSetup {

    public static void init(Application application) {
        App.setDebug(false);
    }
}
