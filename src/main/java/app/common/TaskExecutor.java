/*
 * Holds one lazily created, shared thread pool for background work and a Handler on the main
 * looper. post runs a Runnable on the main thread, while background tasks are submitted to the
 * executor field directly.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    //单例
    public static volatile TaskExecutor instance;

    public TaskExecutor() {
        init();
    }

    public Executor executor;
    public Handler handler;

    /**
     * Double-checked locking on the volatile field creates one instance even when several threads
     * call this first.
     */
    public static TaskExecutor getInstance(){
        if(instance==null){
            synchronized (TaskExecutor.class){
                if(instance==null){
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public final void init(){
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        int corePoolSize = CPU_COUNT;
        int maximumPoolSize = CPU_COUNT * 2;
        long keepAliveTime = 1;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The deque is unbounded, and ThreadPoolExecutor adds threads past the core size only when
        // the queue refuses a task. So at most CPU_COUNT threads run, for example 8 on an 8-core
        // device.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>();
        ThreadFactory threadFactory = new PriorityThreadFactory(10);
        executor = new ThreadPoolExecutor(
                corePoolSize, maximumPoolSize,
                keepAliveTime, timeUnit,
                workQueue, threadFactory
        );
        handler = new Handler(Looper.getMainLooper());
    }

    public void post(Runnable runnable){
        handler.post(runnable);
    }
}
