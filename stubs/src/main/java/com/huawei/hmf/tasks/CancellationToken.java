// Stand-in for Huawei HMF's CancellationToken (com.huawei.hmf.tasks): a request to cancel work.
package com.huawei.hmf.tasks;

/** Runs the registered actions when cancellation is requested. */
public abstract class CancellationToken {
  public abstract boolean isCancellationRequested();

  public abstract CancellationToken register(Runnable action);
}
