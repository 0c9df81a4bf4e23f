// Stand-in for the AGConnect crash-symbol library's AGCLogger (com.huawei.agconnect.crash.symbol.lib.log): its static log calls.
package com.huawei.agconnect.crash.symbol.lib.log;

/** Sends log lines to the Recorder set with setRecorder, or to System.out/err when none is set. */
public final class AGCLogger {
  private static volatile Recorder recorder;

  private AGCLogger() {}

  public static void setRecorder(Recorder r) {
    recorder = r;
  }

  public static void debug(String log) {
    Recorder r = recorder;
    if (r != null) r.debug(log);
  }

  public static void info(String log) {
    Recorder r = recorder;
    if (r != null) r.info(log); else System.out.println(log);
  }

  public static void warn(String log) {
    Recorder r = recorder;
    if (r != null) r.warn(log); else System.err.println(log);
  }

  public static void error(String log) {
    Recorder r = recorder;
    if (r != null) r.error(log); else System.err.println(log);
  }
}
