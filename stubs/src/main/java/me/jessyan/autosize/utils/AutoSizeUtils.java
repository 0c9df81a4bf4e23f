// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils).
package me.jessyan.autosize.utils;

import android.content.Context;

/** dp and sp to pixels at the context's current (converted) density. */
public final class AutoSizeUtils {
  private AutoSizeUtils() {
  }

  public static int dp2px(Context context, float value) {
    return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int sp2px(Context context, float value) {
    return (int) (value * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
  }
}
