// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (com.shuyu.gsyvideoplayer): a manager that
// owns one player, made by createPlayer(); plays nothing, and no view registers a listener here.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public abstract class GSYVideoBaseManager {
  protected IPlayerManager playerManager;

  protected abstract IPlayerManager createPlayer();

  protected void init() {
    playerManager = createPlayer();
  }

  public GSYMediaPlayerListener listener() {
    return null;
  }

  public void releaseMediaPlayer() {
    if (playerManager != null) {
      playerManager.release();
    }
  }
}
