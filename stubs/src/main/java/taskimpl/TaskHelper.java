// Stand-in for Huawei HMF's TaskHelper (taskimpl): running callables as tasks and waiting for them.
package taskimpl;

import android.os.Looper;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Helpers behind Tasks.await and Tasks.callInBackground. */
public class TaskHelper {
  /** Opens its latch when the task it listens to succeeds or fails. */
  public static final class BlockingListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(TResult result) {
      latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
      latch.countDown();
    }
  }

  /** Throws IllegalStateException on the main thread. */
  public static void assertNotUiThread(String message) {
    Looper main = Looper.getMainLooper();
    if (main != null && main.getThread() == Thread.currentThread()) throw new IllegalStateException(message);
  }

  /** The result of a complete task; its failure as ExecutionException, its cancellation as CancellationException. */
  public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
    if (task.isSuccessful()) return task.getResult();
    if (task.isCanceled()) throw new CancellationException("Task is already canceled");
    throw new ExecutionException(task.getException());
  }

  /** Runs the callable on the executor; the task gets its value or its exception. */
  public <TResult> Task<TResult> call(Executor executor, final Callable<TResult> callable) {
    final TaskImpl<TResult> task = new TaskImpl<>();
    try {
      executor.execute(() -> {
        try {
          task.setResult(callable.call());
        } catch (Exception e) {
          task.setException(e);
        }
      });
    } catch (Exception e) {
      task.setException(e);
    }
    return task;
  }
}
