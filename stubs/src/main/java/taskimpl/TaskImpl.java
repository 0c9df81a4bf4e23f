// Stand-in for Huawei HMF's TaskImpl (taskimpl): the Task that TaskCompletionSource completes.
package taskimpl;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/** Completes once; listeners added before completion run on the completing thread, later ones at once. */
public class TaskImpl<TResult> extends Task<TResult> {
  private final Object lock = new Object();
  private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
  private final List<OnFailureListener> failureListeners = new ArrayList<>();
  private boolean complete;
  private boolean canceled;
  private TResult result;
  private Exception exception;

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  @Override
  public boolean isSuccessful() {
    synchronized (lock) {
      return complete && !canceled && exception == null;
    }
  }

  @Override
  public boolean isCanceled() {
    synchronized (lock) {
      return canceled;
    }
  }

  @Override
  public TResult getResult() {
    synchronized (lock) {
      if (!complete) throw new IllegalStateException("Task is not yet complete");
      if (exception != null) throw new RuntimeException(exception);
      return result;
    }
  }

  @Override
  public Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  public void setResult(TResult value) {
    finish(value, null, false);
  }

  public void setException(Exception e) {
    finish(null, e, false);
  }

  public void cancel() {
    finish(null, new CancellationException("Task was cancelled"), true);
  }

  /**
   * This and addOnFailureListener run the listener on the thread that completes the task, or at
   * once on the caller's thread if it is already complete, whereas HMF's TaskImpl by default hands
   * listeners to the main thread.
   */
  @Override
  public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
    boolean runNow;
    synchronized (lock) {
      runNow = complete;
      if (!runNow) successListeners.add(listener);
    }
    if (runNow && isSuccessful()) listener.onSuccess(result);
    return this;
  }

  @Override
  public Task<TResult> addOnFailureListener(OnFailureListener listener) {
    boolean runNow;
    synchronized (lock) {
      runNow = complete;
      if (!runNow) failureListeners.add(listener);
    }
    if (runNow && !isSuccessful()) listener.onFailure(exception);
    return this;
  }

  private void finish(TResult value, Exception e, boolean cancel) {
    List<OnSuccessListener<TResult>> onSuccess;
    List<OnFailureListener> onFailure;
    synchronized (lock) {
      if (complete) return;
      complete = true;
      canceled = cancel;
      result = value;
      exception = e;
      onSuccess = new ArrayList<>(successListeners);
      onFailure = new ArrayList<>(failureListeners);
      successListeners.clear();
      failureListeners.clear();
    }
    if (e == null) {
      for (OnSuccessListener<TResult> l : onSuccess) l.onSuccess(value);
    } else {
      for (OnFailureListener l : onFailure) l.onFailure(e);
    }
  }
}
