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

  /** Asks for a broadcast webinar's info; answers with an error here. */
  public static <T> void getLiveInfo(String roomId, String interactToken, String watchToken, String interactFilterId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for the director seat's pull info; answers with an error here. */
  public static <T> void getDirectorSeatInfo(String roomId, String paasAccessToken, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for a webinar's watch info; answers with an error here. */
  public static <T> void getWatchInfo(String webinarId, String roleName, String nickName, String email, String phone, String password, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for a webinar's configuration items; answers with an error here. */
  public static <T> void getConfigList(String webinarId, String aid, String keys, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for a webinar's custom role names; answers with an error here. */
  public static <T> void getRoleName(String webinarId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for a page of the room's notices; answers with an error here. */
  public static <T> void getNoticeList(String roomId, int offset, int limit, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for the room's warm-up video; answers with an error here. */
  public static <T> void getWarmInfo(String roomId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks whether the director desk is on; answers with an error here. */
  public static <T> void getDirectorStatus(String webinarId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for the director stream's state; answers with an error here. */
  public static <T> void getDirectorStreamStatus(String accountId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for the director's seat list; answers with an error here. */
  public static <T> void getDirectorSeatList(String accountId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Takes a director seat; answers with an error here. */
  public static <T> void directorSelectSeat(String roomId, String seatId, String rtcUserId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Creates a recording; answers with an error here. */
  public static <T> void createRecord(String roomId, String title, CallBack<T> callBack) {
    unavailable(callBack);
  }

  /** Asks for a recording's chapters; answers with an error here. */
  public static <T> void getRecordChaptersList(String recordId, CallBack<T> callBack) {
    unavailable(callBack);
  }

  private static void unavailable(CallBack<?> callBack) {
    if (callBack != null) callBack.onError(ERROR_NO_SERVER, "live server unavailable");
  }
}
