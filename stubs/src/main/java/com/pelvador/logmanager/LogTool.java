// Stand-in for the live SDK's LogTool (com.pelvador.logmanager): device facts put into log reports.
package com.pelvador.logmanager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/** System version, network type, package and app version for the log reporter. */
public final class LogTool {
  private LogTool() {}

  public static String getSystemVersion() {
    return Build.VERSION.RELEASE;
  }

  /** "wifi", "mobile", "ethernet" or "none". */
  public static String getNetworkType(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    if (caps == null) return "none";
    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile";
    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
    return "none";
  }

  /** The device id of this install (no hardware IMEI is read). */
  public static String getIMEI(Context context) {
    return PelvadorDeviceId.getPelvadorDeviceId(context);
  }

  public static String getPackageName(Context context) {
    return context.getPackageName();
  }

  public static String getAppVersionName(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return info.versionName == null ? "" : info.versionName;
    } catch (Exception e) {
      return "";
    }
  }
}
