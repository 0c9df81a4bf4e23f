/*
 * Static entry points for running a callable on the shared I/O executor and for blocking the
 * calling thread until a task finishes.
 */
package com.huawei.hmf.tasks;

import taskimpl.TaskHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class Tasks {
    private static TaskHelper taskHelper = new TaskHelper();

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // Called before any waiting, because blocking here would stall the UI thread.
        TaskHelper.assertNotUiThread("await must not be called on the UI thread");
        // A task that is already complete returns at once, without registering any listeners.
        if (task.isComplete()) {
            return TaskHelper.getResult(task);
        }
        TaskHelper.BlockingListener<TResult> blockingListener = new TaskHelper.BlockingListener<>();
        // The one listener is attached for both success and failure before the thread waits on its
        // latch.
        task.addOnSuccessListener(blockingListener).addOnFailureListener(blockingListener);
        // Waits with no timeout. An interrupt surfaces as InterruptedException.
        blockingListener.latch.await();
        return TaskHelper.getResult(task);
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        // Passes the callable and the shared I/O executor to TaskHelper.call, which builds the
        // returned task.
        return taskHelper.call(TaskExecutors.getIoExecutor(), callable);
    }
}
