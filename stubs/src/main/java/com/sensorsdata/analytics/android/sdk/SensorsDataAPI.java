// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData;
import java.util.UUID;
import org.json.JSONObject;

/** The analytics entry point: keeps the login id and an anonymous id; tracks nothing. */
public class SensorsDataAPI {
  private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
  private final String anonymousId = UUID.randomUUID().toString();
  private String loginId;

  public static SensorsDataAPI sharedInstance() {
    return INSTANCE;
  }

  public void track(String eventName, JSONObject properties) {
  }

  public void trackAppInstall(JSONObject properties) {
  }

  public void login(String loginId) {
    this.loginId = loginId;
  }

  public String getLoginId() {
    return loginId;
  }

  public String getAnonymousId() {
    return anonymousId;
  }

  public void addExposureView(View view, SAExposureData exposureData) {
  }
}
