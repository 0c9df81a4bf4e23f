// Stand-in for the AGConnect crash-symbol library's Recorder (com.huawei.agconnect.crash.symbol.lib.log): a log sink.
package com.huawei.agconnect.crash.symbol.lib.log;

/** Receives the library's log lines by level. */
public interface Recorder {
  void debug(String log);

  void info(String log);

  void warn(String log);

  void error(String log);
}
