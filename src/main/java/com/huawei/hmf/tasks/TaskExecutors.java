/*
 * Holds one shared set of executors, built when the class loads: an I/O pool and a callback
 * executor obtained from ThreadPools, plus a direct executor. Tasks.callInBackground reaches the
 * I/O pool through the package-private getIoExecutor.
 */
package com.huawei.hmf.tasks;

import taskimpl.ThreadPools;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    /**
     * Created eagerly, so both pools are requested from ThreadPools on first use of the class.
     */
    private static final TaskExecutors instance = new TaskExecutors();
    private final Executor callbackExecutor;
    private final Executor directExecutor = new DirectExecutor();
    private final ExecutorService ioExecutor;

    static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Runs the task on the calling thread before execute returns, with no queueing or
            // thread switch.
            runnable.run();
        }
    }

    static ExecutorService getIoExecutor() {
        return instance.ioExecutor;
    }

    public static Executor getCallbackExecutor() {
        return instance.callbackExecutor;
    }

    private TaskExecutors() {
        this.ioExecutor = ThreadPools.ioExecutor();
        this.callbackExecutor = ThreadPools.callbackExecutor();
    }
}
