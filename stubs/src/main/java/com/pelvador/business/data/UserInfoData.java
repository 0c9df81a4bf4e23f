// Stand-in for the live SDK's UserInfoData (com.pelvador.business.data): the room user sent to the message service.
package com.pelvador.business.data;

import org.json.JSONException;
import org.json.JSONObject;

/** The joining user's id, name, avatar, role, device, gag state and counters, written as json for the message service. */
public class UserInfoData {
  public String third_party_user_id;
  public String nick_name;
  public String avatar;
  public String role_name;
  public String device_type;
  public String device_status;
  public String is_gag;
  public String kick_id;
  public String device_key;
  public String pv;
  public String third_account_id;
  public boolean audience;
  public String privacies;

  /** A user of a single-sign-on room: also carries the kick id and the device key. */
  public UserInfoData(String thirdPartyUserId, String nickName, String avatar, String roleName, String deviceType,
      String deviceStatus, String isGag, String kickId, String deviceKey, String pv, String thirdAccountId) {
    this(thirdPartyUserId, nickName, avatar, roleName, deviceType, deviceStatus, isGag, pv, thirdAccountId);
    this.kick_id = kickId;
    this.device_key = deviceKey;
  }

  public UserInfoData(String thirdPartyUserId, String nickName, String avatar, String roleName, String deviceType,
      String deviceStatus, String isGag, String pv, String thirdAccountId) {
    this.third_party_user_id = thirdPartyUserId;
    this.nick_name = nickName;
    this.avatar = avatar;
    this.role_name = roleName;
    this.device_type = deviceType;
    this.device_status = deviceStatus;
    this.is_gag = isGag;
    this.pv = pv;
    this.third_account_id = thirdAccountId;
  }

  public void setAudience(boolean audience) {
    this.audience = audience;
  }

  public void setPrivacies(String privacies) {
    this.privacies = privacies;
  }

  /** The user as json. */
  public String toJsonString() {
    return toJson().toString();
  }

  /** The user as json with the single-sign-on fields. */
  public String onlineToString() {
    JSONObject json = toJson();
    try {
      json.put("kick_id", kick_id);
      json.put("device_key", device_key);
    } catch (JSONException ignored) {
      // keys are non-null
    }
    return json.toString();
  }

  private JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("third_party_user_id", third_party_user_id);
      json.put("nick_name", nick_name);
      json.put("avatar", avatar);
      json.put("role_name", role_name);
      json.put("device_type", device_type);
      json.put("device_status", device_status);
      json.put("is_gag", is_gag);
      json.put("pv", pv);
      json.put("third_account_id", third_account_id);
      json.put("audience", audience);
      json.put("privacies", privacies);
    } catch (JSONException ignored) {
      // keys are non-null
    }
    return json;
  }
}
