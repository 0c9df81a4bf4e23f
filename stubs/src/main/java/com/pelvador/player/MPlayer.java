// Stand-in for the live SDK's MPlayer (com.pelvador.player): the media player behind the live and time-shift players.
package com.pelvador.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.pelvador.player.vod.VodPlayerView;

/**
 * Keeps what it is given (view, listener, definition, timeouts, log data) and its state. There is
 * no stream server or decoder in this build: every start ends in STOP with ERROR_CONNECT told to
 * the listener on the main thread.
 */
public class MPlayer {
  /** Error code told when a stream cannot be opened. */
  public static final int ERROR_CONNECT = -1;

  /** The dispatch state the callers read: the current definition and whether subtitles are offered. */
  public static class Dispatch {
    public String mCurrentDPI = "same";
    public boolean support_live_subtitle = false;
  }

  public final Dispatch mDispatcher = new Dispatch();

  private final Context context;
  private final int playerType;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private VodPlayerView display;
  private VHPlayerListener listener;
  private Constants.State state = Constants.State.IDLE;
  private String originalUrl;
  private String logParam;
  private int drawMode;
  private int decodeMode;
  private int streamType;
  private int reconnectTimes;
  private int bufferSeconds;
  private int connectTimeout;
  private boolean realtimeSubtitle;

  public MPlayer(Context context, int playerType) {
    this.context = context;
    this.playerType = playerType;
  }

  public void setDisplay(VodPlayerView view) {
    display = view;
  }

  public void setListener(VHPlayerListener listener) {
    this.listener = listener;
  }

  public void setDefinition(String dpi) {
    if (dpi != null) mDispatcher.mCurrentDPI = dpi;
  }

  public void setmDecodeMode(int mode) {
    decodeMode = mode;
  }

  public void setmStreamType(int type) {
    streamType = type;
  }

  public void setmReconnectTimes(int times) {
    reconnectTimes = times;
  }

  public void setmBufferSeconds(int seconds) {
    bufferSeconds = seconds;
  }

  public void setmConnectTimeout(int times) {
    connectTimeout = times;
  }

  public void setLogParam(String param) {
    logParam = param;
  }

  public void setDrawMode(int mode) {
    drawMode = mode;
  }

  public void setRealtimeSubtitle(boolean flag) {
    realtimeSubtitle = flag;
  }

  public void startPlay(String url) {
    originalUrl = url;
    open();
  }

  /** Starts from the dispatch url, with the default urls as fall-back and the given delay in seconds. */
  public void startPlay(String dispatchUrl, String defaultUrls, String cdnPriority, int delay) {
    originalUrl = dispatchUrl;
    open();
  }

  public void resume() {
    if (originalUrl != null && state != Constants.State.END) open();
  }

  public void pause() {
    if (state == Constants.State.START || state == Constants.State.BUFFER) changeState(Constants.State.STOP);
  }

  public void stop() {
    if (state != Constants.State.END) changeState(Constants.State.STOP);
  }

  public void release() {
    listener = null;
    display = null;
    state = Constants.State.END;
  }

  public boolean isPlaying() {
    return state == Constants.State.START || state == Constants.State.BUFFER;
  }

  public Constants.State getState() {
    return state;
  }

  public String getOriginalUrl() {
    return originalUrl;
  }

  /** Seconds of media buffered ahead; nothing is buffered here. */
  public int getRealityBufferTime() {
    return 0;
  }

  /** Sends the pending play logs; they are kept locally in this build. */
  public void pushMsgInfo() {}

  private void open() {
    if (state == Constants.State.END) return;
    changeState(Constants.State.BUFFER);
    changeState(Constants.State.STOP);
    mainHandler.post(() -> {
      VHPlayerListener l = listener;
      if (l != null) l.onError(ERROR_CONNECT, 0, "stream server unavailable");
    });
  }

  private void changeState(final Constants.State newState) {
    state = newState;
    mainHandler.post(() -> {
      VHPlayerListener l = listener;
      if (l != null) l.onStateChanged(newState);
    });
  }
}
