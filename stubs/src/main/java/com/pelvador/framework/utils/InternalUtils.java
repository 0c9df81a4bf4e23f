// Stand-in for the live SDK's InternalUtils (com.pelvador.framework.utils): process helpers.
package com.pelvador.framework.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Tells the current process and whether it is the app's main process. */
public final class InternalUtils {
  private InternalUtils() {}

  /** The name of the calling process, or "" when unknown. */
  public static String getCurrentProcessName(Context context) {
    if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (am != null && am.getRunningAppProcesses() != null) {
      for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
        if (info.pid == Process.myPid()) return info.processName;
      }
    }
    return "";
  }

  /** True when the calling process is named after the package (the main process). */
  public static boolean isMainProcess(Context context) {
    String name = getCurrentProcessName(context);
    return name == null || name.isEmpty() || name.equals(context.getPackageName());
  }
}
