// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the fix set by -Dlocation.fix=lat,lng, else none.
package com.tencent.map.geolocation;

/** The settings of a location request; kept only. */
public class TencentLocationRequest {
  private int requestLevel;
  private boolean indoorLocationMode;
  private boolean allowGps;
  private int locMode;
  private long interval = 10_000L;

  public static TencentLocationRequest create() {
    return new TencentLocationRequest();
  }

  public TencentLocationRequest setRequestLevel(int level) {
    requestLevel = level;
    return this;
  }

  public TencentLocationRequest setIndoorLocationMode(boolean enabled) {
    indoorLocationMode = enabled;
    return this;
  }

  public TencentLocationRequest setAllowGPS(boolean allow) {
    allowGps = allow;
    return this;
  }

  public TencentLocationRequest setLocMode(int mode) {
    locMode = mode;
    return this;
  }

  public TencentLocationRequest setInterval(long millis) {
    interval = millis;
    return this;
  }

  public long getInterval() {
    return interval;
  }
}
