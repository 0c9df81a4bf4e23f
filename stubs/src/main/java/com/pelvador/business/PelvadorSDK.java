// Stand-in for the live SDK's entry point PelvadorSDK (com.pelvador.business): live account and room access.
package com.pelvador.business;

import android.content.Context;
import com.pelvador.business.data.RequestDataCallbackV2;
import com.pelvador.business.data.UserInfo;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.UserInfoDataSource;
import com.pelvador.business.data.source.WebinarInfoDataSource;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the signed-in live account and the likes given per room. Webinar info comes from the live
 * server, which is not here: initWatch answers a plain room (the id asked for, live, or playback
 * for role 4; chat open; the viewer counted online). Room like counts report an error.
 */
public final class PelvadorSDK {
  /** Error code given when a call needs the live server. */
  public static final int ERROR_NO_SERVER = -1;

  /** The application context, set by init; null until then. */
  public static Context mContext;

  /** Set when the server blocks this SDK version; webinar loads then fail. */
  public static boolean versionBall;

  /** Where login reports go; empty, as no report server is configured. */
  public static String reportUrl = "";

  /** The third-party account the user belongs to. */
  public static String third_account_id = "";

  private static UserInfo user;
  private static final Map<String, Integer> likes = new HashMap<>();

  private PelvadorSDK() {}

  /** Result of a request without data. */
  public interface RequestCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
  }

  public static void init(Context context, String appKey, String appSecretKey) {
    mContext = context == null ? null : context.getApplicationContext();
  }

  /** Signs the account in locally: the given account becomes the current live user. */
  public static void login(String account, String password, UserInfoDataSource.UserInfoCallback callback) {
    if (account == null || account.isEmpty()) {
      if (callback != null) callback.onError(ERROR_NO_SERVER, "empty account");
      return;
    }
    UserInfo info = new UserInfo();
    info.user_id = account;
    info.nick_name = account;
    user = info;
    if (callback != null) callback.onSuccess(info);
  }

  public static void logout() {
    user = null;
  }

  /** The signed-in user's id, "" when signed out. */
  public static String getUserId() {
    return user == null || user.user_id == null ? "" : user.user_id;
  }

  /** This device's id. */
  public static String getmIMEI() {
    return mContext == null ? "" : com.pelvador.logmanager.PelvadorDeviceId.getPelvadorDeviceId(mContext);
  }

  public static boolean isLogin() {
    return user != null;
  }

  public static String getUserNickname() {
    return user == null ? "" : user.nick_name;
  }

  public static String getUserAvatar() {
    return user == null ? "" : user.avatar;
  }

  /** Loads a webinar's info: a plain room with the asked id, live (role 1) or playback (role 4). */
  public static void initWatch(String webinarId, String email, String nickName, String password, int role,
      WebinarInfoDataSource.LoadWebinarInfoCallback callback) {
    if (callback == null) return;
    if (webinarId == null || webinarId.isEmpty()) {
      callback.onError(ERROR_NO_SERVER, "no such webinar");
      return;
    }
    WebinarInfo info = new WebinarInfo();
    info.webinar_id = webinarId;
    info.vss_room_id = webinarId;
    info.status = role == 4 ? 4 : 1;
    info.online = 1;
    info.user_id = getUserId();
    info.nick_name = getUserNickname();
    callback.onWebinarInfoLoaded("{\"webinar_id\":\"" + webinarId + "\"}", info);
  }

  /** The room's like count is kept by the live server; answers with an error here. */
  public static void getRoomLike(String roomId, RequestDataCallbackV2<Integer> callback) {
    if (callback != null) callback.onError(ERROR_NO_SERVER, "live server unavailable");
  }

  /** Records the user's likes for the room. */
  public static void userLike(String roomId, String num, com.pelvador.business.data.RequestCallback callback) {
    int added;
    try {
      added = Integer.parseInt(num);
    } catch (NumberFormatException e) {
      if (callback != null) callback.onError(ERROR_NO_SERVER, "bad like count: " + num);
      return;
    }
    Integer old = likes.get(roomId);
    likes.put(roomId, (old == null ? 0 : old) + added);
    if (callback != null) callback.onSuccess();
  }
}
