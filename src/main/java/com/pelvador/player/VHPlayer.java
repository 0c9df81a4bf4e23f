package com.pelvador.player;

import android.view.SurfaceView;
import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;

/** A player of a stream url: start, pause, stop, seek, its state and its listener (implemented by RtcLivePlayer and VHTimeShiftPlayer). */
public interface VHPlayer {
  void prepare(String url);

  void startPlay(String url);

  void resume();

  void pause();

  void stop();

  void release();

  void seekto(long time);

  float setSpeed(float speed);

  boolean isPlaying();

  long getDuration();

  long getPosition();

  Constants.State getState();

  void setListener(VHPlayerListener listener);

  void setDisplay(SurfaceView surface);

  void setDrawMode(int mode);

  void setLogParam(String param);

  void setVideoPlayer(IVHVideoPlayer player);

  void setAudioPlayer(IVHAudioPlayer player);
}
