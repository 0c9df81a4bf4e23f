// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer.builder): options applied to a player view.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Collects player options; build(player) applies them to the player view. */
public class GSYVideoOptionBuilder {
  private boolean isTouchWiget = true;
  private View thumbImageView;
  private String url;
  private boolean cacheWithPlay;
  private boolean rotateViewAuto;
  private boolean looping;
  private boolean showFullAnimation;
  private boolean lockLand;
  private boolean needLockFull;
  private int playPosition = -1;
  private boolean startAfterPrepared = true;
  private VideoAllCallBack videoAllCallBack;

  public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
    this.isTouchWiget = isTouchWiget;
    return this;
  }

  public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
    this.thumbImageView = thumbImageView;
    return this;
  }

  public GSYVideoOptionBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
    this.cacheWithPlay = cacheWithPlay;
    return this;
  }

  public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
    this.rotateViewAuto = rotateViewAuto;
    return this;
  }

  public GSYVideoOptionBuilder setLooping(boolean looping) {
    this.looping = looping;
    return this;
  }

  public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
    this.showFullAnimation = showFullAnimation;
    return this;
  }

  public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
    this.lockLand = lockLand;
    return this;
  }

  public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
    this.needLockFull = needLockFull;
    return this;
  }

  public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
    this.playPosition = playPosition;
    return this;
  }

  public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
    this.startAfterPrepared = startAfterPrepared;
    return this;
  }

  public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    this.videoAllCallBack = videoAllCallBack;
    return this;
  }

  /** Applies the options to [player]: url, thumb, looping, list position and callback. */
  public void build(GSYBaseVideoPlayer player) {
    // Touch, auto-rotate, full-screen animation, landscape lock, full-screen lock and
    // start-after-prepared options are stored, but build never passes them to the player, unlike
    // GSYVideoPlayer, whose build applies each of them.
    if (thumbImageView != null) player.setThumbImageView(thumbImageView);
    player.setUp(url, cacheWithPlay, "");
    player.setLooping(looping);
    player.setPlayPosition(playPosition);
    player.setVideoAllCallBack(videoAllCallBack);
  }
}
