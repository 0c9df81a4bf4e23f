// Stand-in for the live SDK's IReportCallbcak (com.pelvador.logmanager): result of a raw log report.
package com.pelvador.logmanager;

/** Told whether a raw log report was accepted. */
public interface IReportCallbcak {
  void onComplete(boolean success);
}
