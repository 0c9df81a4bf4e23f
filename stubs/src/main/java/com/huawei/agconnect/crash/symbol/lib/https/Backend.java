// Stand-in for the AGConnect crash-symbol library's Backend (com.huawei.agconnect.crash.symbol.lib.https): its gateway client.
package com.huawei.agconnect.crash.symbol.lib.https;

import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

/**
 * The AGConnect gateway is not reachable from this build: every request is logged and answered
 * with null, which the callers treat as a failed request.
 */
public final class Backend {
  private Backend() {}

  public static <T> T postJson(ClientTokenRequest request, Class<T> responseClass) {
    AGCLogger.error("request client token failed: gateway unavailable " + request.getHosts());
    return null;
  }

  public static <T> T postFile(UploadRequest request, Class<T> responseClass) {
    AGCLogger.error("upload " + request.getFile() + " failed: collector unavailable " + request.getHosts());
    return null;
  }
}
