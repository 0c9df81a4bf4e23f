// Stand-in for the live SDK's VHLssApi (com.pelvador.lss): the live-streaming (lss) server requests.
package com.pelvador.lss;

import java.io.IOException;
import okhttp3.Callback;

/** The lss server is not reachable in this build: each request fails at once with an IOException. */
public final class VHLssApi {
  private VHLssApi() {}

  /** Watch info of a room (dispatch server, default server, watermark, ...). */
  public static void getWatchLiveInfo(String roomId, String accessToken, Callback callback) {
    unavailable(callback);
  }

  /** Publish info of a room (publish server and its arguments). */
  public static void getPublishInfo(String roomId, String accessToken, Callback callback) {
    unavailable(callback);
  }

  private static void unavailable(Callback callback) {
    if (callback != null) callback.onFailure(null, new IOException("lss server unavailable"));
  }
}
