// Stand-in for the live SDK's RtcLiveLogReport (com.pelvador.player.stream.RtcMsgAndRrport): the playback session report of an RTC player.
package com.pelvador.player.stream.RtcMsgAndRrport;

import android.util.Log;

/** Keeps the log parameters and the player, and tracks the session (started, error count); reports go to the Android log. */
public class RtcLiveLogReport {
  private final String param;
  private Object player;
  private boolean playing;
  private int errors;

  public RtcLiveLogReport(String param) {
    this.param = param;
  }

  public void setRtcPlayerInstance(Object player) {
    this.player = player;
  }

  public void sendReport(int key, int value) {
    Log.d("RtcLiveLogReport", key + " value=" + value);
  }

  public void startPlayer() {
    playing = true;
  }

  public void playerError() {
    errors++;
  }

  public void stop() {
    playing = false;
  }
}
