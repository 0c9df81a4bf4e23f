// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (com.shuyu.gsyvideoplayer): a manager that
// owns one player, made by createPlayer(); plays nothing, and no view registers a listener here.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
  protected IPlayerManager playerManager;
  protected Context context;

  protected abstract IPlayerManager createPlayer();

  protected void init() {
    playerManager = createPlayer();
  }

  public void initContext(Context context) {
    this.context = context.getApplicationContext();
  }

  public GSYMediaPlayerListener listener() {
    return null;
  }

  /** No video is decoded here, so nothing is ever playing and position and duration stay 0. */
  @Override
  public boolean isPlaying() {
    return false;
  }

  @Override
  public long getCurrentPosition() {
    return 0;
  }

  @Override
  public long getDuration() {
    return 0;
  }

  @Override
  public void releaseMediaPlayer() {
    if (playerManager != null) {
      playerManager.release();
    }
  }
}
