package app.threading;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Posts a runnable to a handler and blocks the calling thread until it has run.
 */
public final class PostAndWaitRunnable implements Runnable {
    public final Runnable task;
    public boolean finished ;
    public PostAndWaitRunnable(Runnable task) {
        this.task = task;
    }
    /**
     * send this runnable to handler and block the current thread
     * until the handler thread has run it
     * @param handler
     * @param timeout wait limit in millis, zero or less waits without limit
     * @return true:  the runnable has run
     *         false: the runnable could not be posted or the timeout elapsed
     */
    public boolean postAndWait(Handler handler, long timeout) {

        // A failed post means the runnable will never run and nothing would set finished, so
        // return at once instead of waiting.
        if (!handler.post(this)) {
            return false;
        }
        synchronized (this) {
            if (timeout>0) {
                // The deadline is fixed once, so each wakeup only waits for what is left; with
                // timeout 500 and 200 ms gone, the next wait is wait(300).
                long timeoutTime = SystemClock.uptimeMillis() + timeout;
                while (!finished) { // guards against spurious wakeups
                    long nowTime = SystemClock.uptimeMillis();
                    long timeoutDelay = timeoutTime - nowTime;
                    if (timeoutDelay <= 0) {
                        return false; // action time out
                    }
                    try {
                        // An interrupt is ignored; the loop re-checks finished and the deadline,
                        // so the call keeps blocking.
                        wait(timeoutDelay);
                    } catch (InterruptedException e) {
                    }
                }
            } else {
                while (!finished) { // guards against spurious wakeups
                    try {
                        wait();
                    } catch (InterruptedException ignored) {
                    }
                } // wait
            }
            return true;
        }
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            // This is set in finally and under the waiter's monitor, so the waiter is released
            // even when the task throws.
            synchronized (this) {
                finished = true;
                notifyAll(); // wake up current thread
            }
        }
    }
}
