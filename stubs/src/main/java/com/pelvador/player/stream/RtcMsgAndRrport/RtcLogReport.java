// Stand-in for the live SDK's RtcLogReport (com.pelvador.player.stream.RtcMsgAndRrport): the RTC player's log reports.
package com.pelvador.player.stream.RtcMsgAndRrport;

import android.util.Log;

/** One shared reporter; it keeps the log data and writes each reported key to the Android log (no log server here). */
public final class RtcLogReport {
  private static final RtcLogReport INSTANCE = new RtcLogReport();
  private String logDataInfo = "";

  private RtcLogReport() {}

  public static RtcLogReport instance() {
    return INSTANCE;
  }

  public synchronized void setLogDataInfo(String info) {
    logDataInfo = info == null ? "" : info;
  }

  public synchronized void reportLogWithKeyAndStreamId(int key, String streamId, int value) {
    Log.d("RtcLogReport", key + " stream=" + streamId + " value=" + value);
  }
}
