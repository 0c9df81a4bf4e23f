// Stand-in for the AppDynamics mobile agent (com.appdynamics.eumagent.runtime): reports nothing.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/** Agent start and error reporting; this stand-in keeps the app key and reports nothing. */
public class Instrumentation {
  private static String appKey;

  private Instrumentation() {
  }

  public static void start(String key, Context context) {
    appKey = key;
  }

  public static void reportError(Throwable throwable, int severity) {
  }
}
