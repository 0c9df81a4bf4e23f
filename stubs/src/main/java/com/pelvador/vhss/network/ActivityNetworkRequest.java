// Stand-in for the live SDK's ActivityNetworkRequest (com.pelvador.vhss.network): webinar requests to the live server.
package com.pelvador.vhss.network;

import com.pelvador.vhss.CallBack;

/** The live server is not reachable from this build, so every request reports an error. */
public final class ActivityNetworkRequest {
  /** Error code given when a request cannot reach the live server. */
  public static final int ERROR_NO_SERVER = -1;

  private ActivityNetworkRequest() {}

  /** Asks for a webinar's base info (times, title); answers with an error here. */
  public static <T> void getWebinarBaseInfo(String webinarId, String type, CallBack<T> callBack) {
    if (callBack != null) {
      callBack.onError(ERROR_NO_SERVER, "live server unavailable");
    }
  }
}
