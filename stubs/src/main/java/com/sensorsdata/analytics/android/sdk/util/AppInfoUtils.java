// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The app's label. */
public class AppInfoUtils {
  private AppInfoUtils() {
  }

  public static CharSequence getAppName(Context context) {
    ApplicationInfo info = context.getApplicationInfo();
    CharSequence label = info.loadLabel(context.getPackageManager());
    return label == null ? "" : label;
  }
}
