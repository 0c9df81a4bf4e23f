// Stand-in for the live SDK's WatchPlayback (com.pelvador.business): the player of a webinar's recording.
package com.pelvador.business;

import android.content.Context;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.vod.VodPlayerView;

/**
 * Keeps what it is given (view, callback, webinar, scale, speed, position). No recording server is
 * reachable in this build: a webinar set is reported prepared (event 20300, on the main looper), and
 * start() reports the player started and shows no video, as WatchLive does.
 */
public class WatchPlayback {
  /** Error code given when the recording cannot be reached. */
  public static final int ERROR_NO_SERVER = -1;

  /** The event code of a recording loaded and ready to start. */
  public static final int EVENT_PREPARED = 20300;

  private final Context context;
  private final VodPlayerView vodPlayerView;
  private final VHPlayerListener callback;
  private WebinarInfo webinarInfo;
  private int scaleType;
  private float speed = 1f;
  private long currentPosition;
  private boolean playing;

  private WatchPlayback(Builder builder) {
    context = builder.context;
    vodPlayerView = builder.vodPlayerView;
    callback = builder.callback;
  }

  public void setWebinarInfo(WebinarInfo webinarInfo) {
    this.webinarInfo = webinarInfo;
    if (webinarInfo != null && callback != null) {
      new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
        if (this.webinarInfo != null) callback.onEvent(EVENT_PREPARED, "prepared");
      });
    }
  }

  public void setScaleType(int scaleType) {
    this.scaleType = scaleType;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public void seekTo(long position) {
    currentPosition = Math.max(0, position);
  }

  public long getCurrentPosition() {
    return currentPosition;
  }

  /** The recording's length; unknown (0) while nothing is loaded. */
  public long getDuration() {
    return 0;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void start() {
    playing = true;
    if (callback != null) {
      callback.onStateChanged(Constants.State.START);
    }
  }

  /** Pauses the recording: a player that was playing reports it stopped. */
  public void onPause() {
    boolean was = playing;
    playing = false;
    if (was && callback != null) {
      callback.onStateChanged(Constants.State.STOP);
    }
  }

  public void onResume() {}

  public void stop() {
    if (playing && callback != null) {
      callback.onStateChanged(Constants.State.STOP);
    }
    playing = false;
  }

  public void destroy() {
    stop();
    webinarInfo = null;
  }

  /** Collects the player's view, callback and context. */
  public static class Builder {
    private Context context;
    private VodPlayerView vodPlayerView;
    private VHPlayerListener callback;

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder vodPlayView(VodPlayerView vodPlayerView) {
      this.vodPlayerView = vodPlayerView;
      return this;
    }

    public Builder callback(VHPlayerListener callback) {
      this.callback = callback;
      return this;
    }

    public WatchPlayback build() {
      return new WatchPlayback(this);
    }
  }
}
