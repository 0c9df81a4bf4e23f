// Stand-in for Huawei HMF's OnSuccessListener (com.huawei.hmf.tasks): told a task's result.
package com.huawei.hmf.tasks;

/** Told the result of a task that succeeded. */
public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
