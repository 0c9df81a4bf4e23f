// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.sdk.core.business.exposure;

/** When a view counts as exposed: visible area share, stay time in seconds, repeat. */
public class SAExposureConfig {
  private final float areaRate;
  private final double stayDuration;
  private final boolean repeated;

  public SAExposureConfig(float areaRate, double stayDuration, boolean repeated) {
    this.areaRate = areaRate;
    this.stayDuration = stayDuration;
    this.repeated = repeated;
  }

  public float getAreaRate() {
    return areaRate;
  }

  public double getStayDuration() {
    return stayDuration;
  }

  public boolean isRepeated() {
    return repeated;
  }
}
