// Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu.gsyvideoplayer.utils): network and file helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.io.File;

/** The helpers the app calls: Wi-Fi check and file deletion. */
public final class CommonUtil {
  private CommonUtil() {}

  /** True when the active network is Wi-Fi. */
  public static boolean isWifiConnected(Context context) {
    if (context == null) return false;
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) return false;
    NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
    return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
  }

  /** Deletes the file or, recursively, the folder at [filePath]. */
  public static void deleteFile(String filePath) {
    if (filePath == null) return;
    delete(new File(filePath));
  }

  private static void delete(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) delete(child);
    }
    file.delete();
  }
}
