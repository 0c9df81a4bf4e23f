// Stand-in for the AppDynamics mobile agent (com.appdynamics.eumagent.runtime): reports nothing.
package com.appdynamics.eumagent.runtime.networkrequests;

/** The OkHttp hook instrumented code calls before building a request; it adds no header. */
public class OkHttp3 {
  private OkHttp3() {
  }

  /** Hooks on okhttp3.Request. */
  public static class Request {
    /** Hooks on okhttp3.Request.Builder. */
    public static class Builder {
      /** The hook on Request.Builder.build(). */
      public static class build {
        public static void Enter(Object builder) {
        }
      }
    }
  }
}
