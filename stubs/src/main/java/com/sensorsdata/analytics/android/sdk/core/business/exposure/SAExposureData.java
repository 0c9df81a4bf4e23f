// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.sdk.core.business.exposure;

import org.json.JSONObject;

/** The event to send when a view is exposed. */
public class SAExposureData {
  private final String event;
  private final JSONObject properties;
  private final String identifier;
  private final SAExposureConfig config;

  public SAExposureData(String event, JSONObject properties, SAExposureConfig config) {
    this(event, properties, null, config);
  }

  public SAExposureData(String event, JSONObject properties, String identifier, SAExposureConfig config) {
    this.event = event;
    this.properties = properties;
    this.identifier = identifier;
    this.config = config;
  }

  public String getEvent() {
    return event;
  }

  public JSONObject getProperties() {
    return properties;
  }

  public String getIdentifier() {
    return identifier;
  }

  public SAExposureConfig getExposureConfig() {
    return config;
  }
}
