// Stand-in for the live SDK's LivePusher (com.pelvador.push): pushes captured audio and video to a live stream server.
package com.pelvador.push;

import android.os.Handler;
import android.os.Looper;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;

/**
 * Keeps its captures, settings and state, and tells its listener of state changes, events and
 * errors on the main thread. The stream server cannot be reached in this build: start ends in STOP
 * with ERROR_CONNECT.
 */
public class LivePusher {
  /** Error code told when the push server cannot be reached. */
  public static final int ERROR_CONNECT = 2;

  protected final Handler mDispatcher = new Handler(Looper.getMainLooper());
  protected final IVHCapture audioCapture;
  protected final IVHCapture videoCapture;
  protected final VHLivePushConfig config;
  private VHPlayerListener listener;
  private Constants.State state = Constants.State.IDLE;
  private String identifier;
  private String logParam;
  private String url;

  public LivePusher(IVHCapture audioCapture, IVHCapture videoCapture, VHLivePushConfig config) {
    this.audioCapture = audioCapture;
    this.videoCapture = videoCapture;
    this.config = config;
  }

  public void setListener(VHPlayerListener listener) {
    this.listener = listener;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public void setLogParam(String param) {
    logParam = param;
  }

  public Constants.State getState() {
    return state;
  }

  /** Starts pushing to url: the server connection fails, so the push stops before any capture starts. */
  public void start(String url) {
    if (state == Constants.State.END) return;
    this.url = url;
    changeState(Constants.State.STOP);
    sendError(ERROR_CONNECT, -1, "push server unavailable");
  }

  public void pause() {
    if (state == Constants.State.START || state == Constants.State.BUFFER) changeState(Constants.State.STOP);
  }

  protected void changeState(final Constants.State st) {
    state = st;
    mDispatcher.post(() -> {
      VHPlayerListener l = listener;
      if (l != null) l.onStateChanged(st);
    });
  }

  protected void sendEvent(final int what, final String msg) {
    mDispatcher.post(() -> {
      VHPlayerListener l = listener;
      if (l != null) l.onEvent(what, msg);
    });
  }

  protected void sendError(final int what, final int extra, final String msg) {
    mDispatcher.post(() -> {
      VHPlayerListener l = listener;
      if (l != null) l.onError(what, extra, msg);
    });
  }
}
