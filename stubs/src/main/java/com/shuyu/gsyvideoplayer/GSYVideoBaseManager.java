// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (com.shuyu.gsyvideoplayer): a manager that
// owns one player, made by createPlayer(), and one listener; plays nothing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public abstract class GSYVideoBaseManager {
  protected IPlayerManager playerManager;
  private GSYMediaPlayerListener listener;

  protected abstract IPlayerManager createPlayer();

  protected void init() {
    playerManager = createPlayer();
  }

  public GSYMediaPlayerListener listener() {
    return listener;
  }

  public void setListener(GSYMediaPlayerListener listener) {
    this.listener = listener;
  }

  public void releaseMediaPlayer() {
    if (playerManager != null) {
      playerManager.release();
    }
  }
}
