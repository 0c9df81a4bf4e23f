/*
 * Lets producer code complete a task that consumers obtain from getTask. setResult and
 * setException pass the outcome to the single backing TaskImpl that getTask returns.
 */
package com.huawei.hmf.tasks;

import taskimpl.TaskImpl;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> source;

    public TaskCompletionSource() {
        this.source = new TaskImpl<>();
    }

    public Task<TResult> getTask() {
        return this.source;
    }

    public void setException(Exception e) {
        this.source.setException(e);
    }

    public void setResult(TResult tResult) {
        this.source.setResult(tResult);
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        this.source = new TaskImpl<>();
        // The registered runnable calls cancel on the backing task, the same object that getTask
        // hands out.
        cancellationToken.register(new Runnable() {
            @Override
            public void run() {
                TaskCompletionSource.this.source.cancel();
            }
        });
    }
}
