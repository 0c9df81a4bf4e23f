// Stand-in for the live SDK's vss BasePresenter (pelvador.com.vss2.utils.rxutils): the room session the vss managers post with.
package pelvador.com.vss2.utils.rxutils;

import java.util.HashMap;

/** Keeps the vss host, token, room id and room user of the session; builds urls and the common form parameters. */
public class BasePresenter {
  /** The current user of the room. */
  public static class RoomInfo {
    private final long accountId;
    private final String thirdPartyUserId;

    public RoomInfo(long accountId, String thirdPartyUserId) {
      this.accountId = accountId;
      this.thirdPartyUserId = thirdPartyUserId;
    }

    public long getAccount_id() {
      return accountId;
    }

    public String getThird_party_user_id() {
      return thirdPartyUserId;
    }
  }

  protected static String vssHost = "";
  protected static String vssToken = "";
  protected static String roomId = "";
  protected static RoomInfo roomInfo = new RoomInfo(0, "");

  /** Sets the session once the room is joined. */
  public static synchronized void setVssInfo(String host, String token, String room, RoomInfo info) {
    vssHost = host == null ? "" : host;
    vssToken = token == null ? "" : token;
    roomId = room == null ? "" : room;
    roomInfo = info == null ? new RoomInfo(0, "") : info;
  }

  /** The form parameters every request carries; capacity is the number the caller will hold. */
  public HashMap<String, String> getDefaultParam(String token, String room, int capacity) {
    HashMap<String, String> params = new HashMap<>(Math.max(capacity, 2) * 2);
    params.put("vss_token", token);
    params.put("room_id", room);
    return params;
  }

  public String createVssUrl(String path) {
    return vssHost + path;
  }
}
