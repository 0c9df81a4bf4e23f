// Stand-in for the CDP customer-data SDK (com.cdp.android.sdk): sends nothing.
package com.cdp.android.sdk;

import java.util.UUID;
import org.json.JSONObject;

/** Keeps a device id, a distinct id and the login; reports nothing. */
public class CDPAPI {
  private static final CDPAPI INSTANCE = new CDPAPI();
  private final String deviceId = UUID.randomUUID().toString();
  private String distinctId = deviceId;

  public static CDPAPI sharedInstance() {
    return INSTANCE;
  }

  public String getDeviceId() {
    return deviceId;
  }

  /** The login id once logged in, else the device id. */
  public String getDistinctId() {
    return distinctId;
  }

  public void login(String loginId, JSONObject properties) {
    if (loginId != null && !loginId.isEmpty()) {
      distinctId = loginId;
    }
  }
}
