// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer.video.base): a video player view.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player view that keeps its options (url, thumb, looping, callback) and its state. No decoder
 * is attached in this build: startPlayLogic() moves to the error state and tells the callback.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;

  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected View mThumbImageView;
  protected View mStartButton;
  protected String mUrl;
  protected boolean mLooping;
  protected int mPlayPosition = -1;
  protected VideoAllCallBack mVideoAllCallBack;

  public GSYBaseVideoPlayer(Context context) {
    this(context, null);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /** The layout inflated into the view; 0 for none. */
  public int getLayoutId() {
    return 0;
  }

  protected void init(Context context) {
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      LayoutInflater.from(context).inflate(layoutId, this, true);
    }
    setOnClickListener(this);
  }

  public GSYVideoViewBridge getGSYVideoManager() {
    // This stub always gives null, so releaseVideos does nothing, while GSYVideoPlayer returns its
    // shared video manager here.
    return null;
  }

  protected void releaseVideos() {
    GSYVideoViewBridge manager = getGSYVideoManager();
    if (manager != null) manager.releaseMediaPlayer();
  }

  public View getThumbImageView() {
    return mThumbImageView;
  }

  public void setThumbImageView(View view) {
    mThumbImageView = view;
  }

  public void setUp(String url, boolean cacheWithPlay, String title) {
    mUrl = url;
  }

  public void setLooping(boolean looping) {
    mLooping = looping;
  }

  public void setPlayPosition(int playPosition) {
    mPlayPosition = playPosition;
  }

  public int getPlayPosition() {
    return mPlayPosition;
  }

  public void setVideoAllCallBack(VideoAllCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  /** The player currently showing (this one; a full-screen copy is never made here). */
  public GSYBaseVideoPlayer getCurrentPlayer() {
    return this;
  }

  public int getCurrentState() {
    return mCurrentState;
  }

  public boolean isInPlayingState() {
    return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
  }

  /**
   * Unlike GSYVideoPlayer, where this method prepares the url through the video manager and starts
   * playback, this stub never plays: it reports the prepare start, sets the error state and
   * reports a play error.
   */
  public void startPlayLogic() {
    if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl);
    resolveUIState(CURRENT_STATE_ERROR);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl);
  }

  protected void resolveUIState(int state) {
    mCurrentState = state;
    updateStartImage();
  }

  protected void updateStartImage() {}

  public void onSurfaceAvailable(Surface surface) {}

  public void onSurfaceUpdated(Surface surface) {}

  @Override
  public void onClick(View v) {
    if (isInPlayingState()) {
      resolveUIState(CURRENT_STATE_PAUSE);
    } else if (mCurrentState != CURRENT_STATE_ERROR) {
      startPlayLogic();
    }
  }

  public void release() {
    releaseVideos();
    resolveUIState(CURRENT_STATE_NORMAL);
  }
}
