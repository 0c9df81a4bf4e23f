// Stand-in for GSYVideoPlayer's GSYVideoViewBridge (com.shuyu.gsyvideoplayer.video.base): the manager a player view drives.
package com.shuyu.gsyvideoplayer.video.base;

/** The playback engine behind a player view. */
public interface GSYVideoViewBridge {
  boolean isPlaying();

  long getCurrentPosition();

  long getDuration();

  void releaseMediaPlayer();
}
