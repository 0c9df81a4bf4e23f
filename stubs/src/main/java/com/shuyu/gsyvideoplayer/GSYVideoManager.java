// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the one shared video
// manager; plays nothing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class GSYVideoManager extends GSYVideoBaseManager {
  private static GSYVideoManager instance;

  private GSYVideoManager() {
    init();
  }

  public static synchronized GSYVideoManager instance() {
    if (instance == null) {
      instance = new GSYVideoManager();
    }
    return instance;
  }

  @Override
  protected IPlayerManager createPlayer() {
    return new SystemPlayerManager();
  }

  public long getPlayPosition() {
    return getCurrentPosition();
  }

  public static void releaseAllVideos() {
    instance().releaseMediaPlayer();
  }

  /** Nothing plays, so there is nothing to pause or resume. */
  public static void onPause() {}

  public static void onResume() {}
}
