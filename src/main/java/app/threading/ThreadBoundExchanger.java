/*
 * An Exchanger that records the thread that constructed it and lets only that thread use the
 * public exchange methods, throwing RuntimeException for any other thread. The partner thread uses
 * exchangeDirect or exchangeDirectTimed, which reach the base Exchanger with no check. For
 * example, if it is created on thread 12, the looper calls exchangeDirect and thread 12 calls
 * exchange, and the two meet.
 */
package app.threading;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadBoundExchanger<V> extends Exchanger<V> {
    public final long threadId = Thread.currentThread().getId();
    public final String threadName = Thread.currentThread().getName();

    public V exchangeDirect(V x) throws InterruptedException {
        return super.exchange(x);
    }

    public V exchangeDirectTimed(V x, long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return super.exchange(x, timeout, unit);
    }

    @Override
    public V exchange(V x) throws InterruptedException {
        long tid = Thread.currentThread().getId();
        if (tid != threadId) {
            throw new RuntimeException("you must call exchange in the " +
                    "thread id:" + threadId+" thread name:"+threadName);
        }
        return super.exchange(x);
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long tid = Thread.currentThread().getId();
        if (tid != threadId) {
            throw new RuntimeException("you must call exchange in the " +
                    "thread id:" + threadId+" thread name:"+threadName);
        }
        return super.exchange(x, timeout, unit);
    }

  }
