// Stand-in for the live SDK's LogManager (com.pelvador.vhallrtc.common): the RTC module's log calls.
package com.pelvador.vhallrtc.common;

import android.util.Log;

/** Writes to the Android log. */
public final class LogManager {
  private LogManager() {}

  public static void d(String tag, String msg) {
    Log.d(tag, String.valueOf(msg));
  }

  public static void w(String tag, String msg) {
    Log.w(tag, String.valueOf(msg));
  }
}
