/*
 * Pairs a Handler with its Looper so work can be posted, run inline when already on that thread,
 * or run while the caller blocks. From other threads, each caller's thread-local
 * ThreadBoundExchanger meets the looper thread, which runs the callable and exchanges the result.
 * On the looper thread itself, the callable runs inline and the shared ValueExchanger hands the
 * value back without blocking. runSync and runSyncTimed wait through PostAndWaitRunnable instead
 * of an exchanger.
 */
package app.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Executor that runs tasks on the thread of a given {@link Looper}, with helpers that block
 * the calling thread until a task has run and hand its result back through an {@link Exchanger}.
 */
public class LooperExecutor implements Executor {

    /**
     * Per thread Exchanger Holder
     */
    public static final ThreadLocal<Exchanger<Object>> exchangerHolder = new ThreadLocal<Exchanger<Object>>(){

        // initialValue runs on the thread that first calls get, so each exchanger is bound to that
        // caller's thread and rejects exchange from any other.
        @Override
        public Exchanger<Object> initialValue() {
            return new ThreadBoundExchanger<Object>();
        }
    };

    public static final Object LOCK = new Object();

    /**
     *  exchanger wait timeout millis
     */
    public long timeoutMillis = 5000;

    public  final Looper looper;

    public  final Handler handler;

    public  final ValueExchanger<Object> syncExchanger = new ValueExchanger<>(); // results of calls made on the looper thread

    public LooperExecutor(Looper looper) {
        this.looper = requireNonNull(looper);
        this.handler = new Handler(looper);
    }

    public static LooperExecutor create(String name) {
        return create(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    public static LooperExecutor create(String name, int priority) {
        HandlerThread handlerThread = new HandlerThread(name, priority);
        // The thread must be started before getLooper, which blocks until that thread's looper is
        // ready.
        handlerThread.start();
        return new LooperExecutor(handlerThread.getLooper());
    }

    public static <T> T requireNonNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public <T> T thisThreadExecuteSync(final Callable<T> callable) {
        try{
            // A negative timeout takes the untimed exchange, which cannot throw TimeoutException,
            // so this catch only satisfies the checked exception.
            return runBlockingTimed(callable,-1);
        }catch(TimeoutException ex){
            ex.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }

    }


    public <T> T runBlockingTimed(final Callable<T> callable,long timeout) throws TimeoutException {
        Exchanger<T> exchanger = submitForResult(callable);
        try {
            if(timeout<0){
                // LOCK is a placeholder handed to the looper side, which ignores it. An interrupt
                // while waiting returns null, and so does a callable that threw.
                return exchanger.exchange((T)LOCK);
            }
            return  exchanger.exchange((T)LOCK,timeout,TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void execute(Runnable command) {
        postTask(command);
    }

    /**
     * 在 looper 线程执行 callable，返回用于取回执行结果的 exchanger。
     * 当前已在 looper 线程时直接执行。
     * @param callable
     * @param <T>
     * @return
     */
    public <T> Exchanger<T> submitForResult(final Callable<T> callable) {
        try {
            if (Looper.myLooper() == getLooper()) {
                T result = null;
                try {
                    result = callable.call();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // No other thread takes part here, so the value is parked in syncExchanger and
                // read back by the caller's exchange on this same thread.
                syncExchanger.setValue(result);
                return (Exchanger<T>)syncExchanger;
            }
            final ThreadBoundExchanger<T> exchanger = (ThreadBoundExchanger<T>)exchangerHolder.get();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    T result = null;
                    try {
                        result = callable.call();// excute call
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        if (timeoutMillis < 0) {
                            exchanger.exchangeDirect(result);
                        }else {
                            // The looper thread waits at most timeoutMillis, 5000 by default, for
                            // the caller to arrive. If the caller never exchanges, the looper is
                            // held that long and the result is dropped.
                            exchanger.exchangeDirectTimed(result,timeoutMillis,TimeUnit.MILLISECONDS);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();// out stack
                    }
                }
            });
            return exchanger;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
    }

    public Looper getLooper() {
        return looper;
    }

    public void runOnLooper(Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run(); // run directly.
            return;
        }
        postTask(runnable);
    }

    public void postTask(Runnable task) {
        postTaskDelayed(task, 0); //no delay
    }

    public void postTaskDelayed(Runnable task, long delayMillis) {
        // A zero or negative delay posts to the end of the queue with no delay.
        if (delayMillis <= 0) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delayMillis);
        }
    }

    public void runSync(Runnable runnable) {
        runSyncTimed(runnable,-1);
    }

    public void runSyncTimed(Runnable runnable,long timeout) {
        Looper looper = getLooper();
        if (Looper.myLooper() == looper) {
            runnable.run();
            return;
        }
        PostAndWaitRunnable postAndWaitRunnable = new PostAndWaitRunnable(runnable);
        // A timeout of zero or less waits without limit. When a positive timeout elapses, the
        // method returns anyway and the task still runs later.
        postAndWaitRunnable.postAndWait(handler, timeout);
    }
}
