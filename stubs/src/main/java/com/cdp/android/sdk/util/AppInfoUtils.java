// Stand-in for the CDP customer-data SDK (com.cdp.android.sdk): sends nothing.
package com.cdp.android.sdk.util;

import android.content.Context;

/** The app's label. */
public class AppInfoUtils {
  private AppInfoUtils() {
  }

  public static String getAppName(Context context) {
    CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
    return label == null ? "" : label.toString();
  }
}
