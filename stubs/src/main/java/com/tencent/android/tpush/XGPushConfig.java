// Stand-in for Tencent TPNS push (com.tencent.android.tpush): no push service here.
package com.tencent.android.tpush;

import android.content.Context;

/** Push settings; kept only. */
public class XGPushConfig {
  /** Whether the push service starts by itself. */
  public static boolean autoInit = true;
  private static boolean debug;

  private XGPushConfig() {
  }

  public static void enableDebug(Context context, boolean enabled) {
    debug = enabled;
  }
}
