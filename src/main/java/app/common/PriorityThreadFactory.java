/*
 * Creates threads that set their own OS thread priority to the given value before running the
 * task.
 */
package app.common;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory which set thread priority with specified value.
 */
public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // Process.setThreadPriority with one argument changes the calling thread, so it must run
        // inside the new thread, not in newThread. If setting fails, the task still runs at the
        // inherited priority.
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(priority);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
