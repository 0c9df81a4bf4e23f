// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer.player): the player a
// video manager drives.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
  void release();
}
