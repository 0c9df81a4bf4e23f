// Stand-in for Huawei HMF's Task (com.huawei.hmf.tasks): the result of an asynchronous operation.
package com.huawei.hmf.tasks;

/** A result that completes once, with a value, an exception, or by being cancelled. */
public abstract class Task<TResult> {
  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract boolean isCanceled();

  public abstract TResult getResult();

  public abstract Exception getException();

  /** The listener runs when the task succeeds (at once if it already has). */
  public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

  /** The listener runs when the task fails or is cancelled (at once if it already has). */
  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
