// Stand-in for Huawei HMF's OnFailureListener (com.huawei.hmf.tasks): told a task's failure.
package com.huawei.hmf.tasks;

/** Told the exception of a task that failed or was cancelled. */
public interface OnFailureListener {
  void onFailure(Exception e);
}
