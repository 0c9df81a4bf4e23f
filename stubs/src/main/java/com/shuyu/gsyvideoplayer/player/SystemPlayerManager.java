// Stand-in for GSYVideoPlayer's SystemPlayerManager (com.shuyu.gsyvideoplayer.player), the player
// over the system MediaPlayer. No video is decoded here, so there is nothing to release.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
  @Override
  public void release() {}
}
