// Stand-in for the live SDK's InteractToolsNetworkRequest (com.pelvador.vhss.network): gift requests to the live server.
package com.pelvador.vhss.network;

import com.pelvador.vhss.CallBack;

/** The live server is not reachable from this build, so every request reports an error. */
public final class InteractToolsNetworkRequest {
  /** Error code given when a request cannot reach the live server. */
  public static final int ERROR_NO_SERVER = -1;

  private InteractToolsNetworkRequest() {}

  /** Sends a gift in the room; answers with an error here. */
  public static <T> void sendGift(String webinarId, String userId, String userName, String giftId, String status, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for the room's gift list; answers with an error here. */
  public static <T> void getGiftList(String roomId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  private static void unavailable(CallBack<?> callBack) {
    if (callBack != null) callBack.onError(ERROR_NO_SERVER, "live server unavailable");
  }
}
