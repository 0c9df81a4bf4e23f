// Stand-in for the live SDK's LogInfo (com.pelvador.logmanager): the shared fields added to every log report.
package com.pelvador.logmanager;

import java.util.Iterator;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/** Session, room, user and business fields of the log reports; toString() gives them as json. */
public final class LogInfo {
  private static final LogInfo INSTANCE = new LogInfo();

  public String roomId = "";
  public String vfid = "";
  public String vid = "";
  public String guid = "";
  private final String sessionId = UUID.randomUUID().toString();
  private String joinId = "";
  private String uid = "";
  private String extraData = "";
  private boolean saasHasBiz;
  private String bizId = "";
  private String bizType = "";
  private String pageType = "";
  private String sceneType = "";
  private String sceneGroupType = "";
  private JSONObject baseData = new JSONObject();

  private LogInfo() {}

  public static LogInfo getInstance() {
    return INSTANCE;
  }

  public String getSession_id() {
    return sessionId;
  }

  public String getUid() {
    return uid;
  }

  public void setJoinId(String joinId) {
    this.joinId = joinId == null ? "" : joinId;
  }

  public void setExtraData(String extraData) {
    this.extraData = extraData == null ? "" : extraData;
  }

  public void setSaasHasBiz(boolean hasBiz, String bizId) {
    this.saasHasBiz = hasBiz;
    this.bizId = bizId == null ? "" : bizId;
  }

  public void setBiz(String bizType, String pageType, String sceneType, String sceneGroupType) {
    this.bizType = bizType;
    this.pageType = pageType;
    this.sceneType = sceneType;
    this.sceneGroupType = sceneGroupType;
  }

  /** Keeps the server's base log fields; a "uid" among them becomes the report uid. */
  public void initBaseData(JSONObject data) {
    baseData = data == null ? new JSONObject() : data;
    String id = baseData.optString("uid", "");
    if (!id.isEmpty()) uid = id;
  }

  @Override
  public String toString() {
    JSONObject json = new JSONObject();
    try {
      Iterator<String> keys = baseData.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        json.put(key, baseData.opt(key));
      }
      json.put("session_id", sessionId);
      json.put("join_id", joinId);
      json.put("room_id", roomId);
      json.put("uid", uid);
      json.put("vfid", vfid);
      json.put("vid", vid);
      json.put("guid", guid);
      json.put("extra", extraData);
      if (saasHasBiz) json.put("biz_id", bizId);
      json.put("biz_type", bizType);
      json.put("page_type", pageType);
      json.put("scene_type", sceneType);
      json.put("scene_group_type", sceneGroupType);
    } catch (JSONException ignored) {
      // keys are non-null, so put cannot fail
    }
    return json.toString();
  }
}
