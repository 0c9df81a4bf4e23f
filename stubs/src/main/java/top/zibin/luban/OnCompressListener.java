// Stand-in for Luban image compression (top.zibin.luban): the listener of an async launch.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when an asynchronous compression starts, ends or fails. */
public interface OnCompressListener {
  void onStart();

  void onSuccess(File file);

  void onError(Throwable e);
}
