package startup;

import android.app.Application;

import downloadui.Logger;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * First step of the main process's start-up: a global handler for the Rx errors that no
 * subscriber takes, so that an undelivered error is logged instead of ending the process.
 */
public class AppStartup {

    public static void init(Application application) {
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
            Logger.error(String.valueOf(throwable.getMessage()));
        });
    }
}
