package app.queen.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行器
 */
public class TaskExecutor {


    public static class InstanceHolder {
        /**
         * The holder class loads on the first getInstance call, so the executor threads start only
         * then.
         */
        public static TaskExecutor INSTANCE = new TaskExecutor();

        private InstanceHolder() {}
    }

    /**
     * 获取任务执行器
     *
     * @return 任务执行器
     */
    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ExecutorService executor;

    private ScheduledExecutorService scheduler;

    /**
     * 关闭
     */
    public void shutdown() {
        // Both the task pool and the scheduler are shut down, and later execute and schedule
        // calls are rejected.
        executor.shutdown();
        scheduler.shutdown();
    }

    /**
     * 开始执行
     *
     * @param runnable 异步执行runnable
     */
    public void execute(Runnable runnable) {
        executor.submit(runnable);
    }

    /**
     * 延迟执行
     *
     * @param runnable 异步执行runnable
     * @param ms       延迟ms时间
     */
    public void schedule(Runnable runnable, long ms) {
        scheduler.schedule(runnable, ms, TimeUnit.MILLISECONDS);
    }

    private TaskExecutor() {
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                Thread t = new Thread(r);
                // run worker threads at low priority (2)
                if (t.getPriority() != 2) {
                    t.setPriority(2);
                }
                return t;
            }
        };
        // Extra threads are created only when the queue is full. With this unbounded queue only
        // the single core thread runs, so tasks run one at a time in submission order.
        executor = new ThreadPoolExecutor(1, 8, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // A single thread runs all scheduled tasks, so a slow task delays the ones after it.
        scheduler = new ScheduledThreadPoolExecutor(1, threadFactory);
    }

}
