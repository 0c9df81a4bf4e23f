// Stand-in for the live SDK's InteractNetworkRequest (com.pelvador.vhss.network): interaction requests to the live server.
package com.pelvador.vhss.network;

import com.pelvador.vhss.CallBack;

/** The live server is not reachable from this build, so every request reports an error. */
public final class InteractNetworkRequest {
  /** Error code given when a request cannot reach the live server. */
  public static final int ERROR_NO_SERVER = -1;

  private InteractNetworkRequest() {}

  /** Registers the device for the room; answers with an error here. */
  public static <T> void setDevice(String roomId, String deviceId, CallBack<T> callBack) {
    if (callBack != null) callBack.onError(ERROR_NO_SERVER, "live server unavailable");
  }
}
