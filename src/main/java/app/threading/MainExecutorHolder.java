/*
 * Lazily builds one shared LooperExecutor bound to the main looper, using double-checked locking
 * on a volatile field so concurrent first calls create a single instance.
 */
package app.threading;

import android.os.Looper;

public final class MainExecutorHolder {
    // single instance in app
    public static volatile LooperExecutor instance;
    /**
     * simple double check
     */
    public static LooperExecutor getInstance() {
        if (instance==null) {
            synchronized (MainExecutorHolder.class) {
                if (instance==null) {
                    instance = new LooperExecutor(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
