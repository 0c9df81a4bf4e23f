// Stand-in for the live SDK's DocNetworkRequest (com.pelvador.vhss.network): document requests to the live server.
package com.pelvador.vhss.network;

import com.pelvador.vhss.CallBack;

/** The live server is not reachable from this build, so every request reports an error. */
public final class DocNetworkRequest {
  /** Error code given when a request cannot reach the live server. */
  public static final int ERROR_NO_SERVER = -1;

  private DocNetworkRequest() {}

  /** Asks for a page of the document list; answers with an error here. */
  public static <T> void getDocList(String recordId, String categoryId, int levelId, int offset, String keyword, CallBack<T> callBack) {
    if (callBack != null) callBack.onError(ERROR_NO_SERVER, "live server unavailable");
  }
}
