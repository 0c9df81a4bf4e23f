// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener): the adapter
// of VideoAllCallBack whose every event does nothing, for subclasses to override what they need.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
  @Override public void onStartPrepared(String url, Object... objects) {}

  @Override public void onPrepared(String url, Object... objects) {}

  @Override public void onClickStartIcon(String url, Object... objects) {}

  @Override public void onClickStop(String url, Object... objects) {}

  @Override public void onClickResume(String url, Object... objects) {}

  @Override public void onAutoComplete(String url, Object... objects) {}

  @Override public void onPlayError(String url, Object... objects) {}
}
