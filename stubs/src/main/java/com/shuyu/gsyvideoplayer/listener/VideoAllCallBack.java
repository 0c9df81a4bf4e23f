// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener): player event callbacks.
package com.shuyu.gsyvideoplayer.listener;

/** Player events, each with the video url and extra objects (title, player). */
public interface VideoAllCallBack {
  void onStartPrepared(String url, Object... objects);

  void onPrepared(String url, Object... objects);

  void onClickStartIcon(String url, Object... objects);

  void onClickStop(String url, Object... objects);

  void onClickResume(String url, Object... objects);

  void onAutoComplete(String url, Object... objects);

  void onPlayError(String url, Object... objects);
}
