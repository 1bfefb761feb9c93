package db;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Tells the failures that are no failure of the request: the caller cancelled it (directly or
 * because its screen went away), so nobody is to be told.
 */
public final class CallErrors {

    private CallErrors() {
    }

    public static boolean shouldIgnore(Throwable t) {
        if (t instanceof CancellationException) {
            return true;
        }
        // OkHttp fails a cancelled call with IOException("Canceled"), or "Socket closed" when the
        // cancel came in the middle of reading.
        return t instanceof IOException
                && ("Canceled".equalsIgnoreCase(t.getMessage()) || "Socket closed".equalsIgnoreCase(t.getMessage()));
    }
}
