// Stand-in for Huawei HMF's ThreadPools (taskimpl): the executors tasks run and call back on.
package taskimpl;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A cached pool for IO work and an executor that posts to the main thread. */
public final class ThreadPools {
  private static final ExecutorService IO = Executors.newCachedThreadPool();

  private ThreadPools() {}

  public static ExecutorService ioExecutor() {
    return IO;
  }

  public static Executor callbackExecutor() {
    final Handler main = new Handler(Looper.getMainLooper());
    return main::post;
  }
}
