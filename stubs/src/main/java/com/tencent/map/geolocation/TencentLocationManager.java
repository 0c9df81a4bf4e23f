// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the fix set by -Dlocation.fix=lat,lng, else none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Location requests. There is no location service here: each request is answered, on the given
 * looper, with the fix that the system property {@code location.fix} ("lat,lng") gives, or else
 * with no location and error ERROR_UNAVAILABLE, so callers take their no-location path.
 */
public class TencentLocationManager {
  /** The error code this stand-in answers with. */
  public static final int ERROR_UNAVAILABLE = 404;
  private static TencentLocationManager instance;
  private static boolean userAgreePrivacy;
  private boolean mockEnable;

  private TencentLocationManager() {
  }

  public static synchronized TencentLocationManager getInstance(Context context) {
    if (instance == null) {
      instance = new TencentLocationManager();
    }
    return instance;
  }

  public static void setUserAgreePrivacy(boolean agree) {
    userAgreePrivacy = agree;
  }

  public void setMockEnable(boolean enable) {
    mockEnable = enable;
  }

  public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
    answer(listener, looper);
    return 0;
  }

  public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
    answer(listener, looper);
    return 0;
  }

  public int requestLocationWithScene(int scene, TencentLocationListener listener) {
    answer(listener, Looper.getMainLooper());
    return 0;
  }

  public void removeUpdates(TencentLocationListener listener) {
  }

  private static void answer(TencentLocationListener listener, Looper looper) {
    TencentLocation fix = fix(System.getProperty("location.fix", ""));
    new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> {
      if (fix != null) listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "ok");
      else listener.onLocationChanged(null, ERROR_UNAVAILABLE, "no location service in this build");
    });
  }

  /** The fix "lat,lng" names, or null. */
  private static TencentLocation fix(String latLng) {
    String[] p = latLng.split(",");
    if (p.length != 2) return null;
    try {
      double lat = Double.parseDouble(p[0].trim());
      double lng = Double.parseDouble(p[1].trim());
      return new TencentLocation() {
        public double getLatitude() { return lat; }
        public double getLongitude() { return lng; }
        public float getAccuracy() { return 10f; }
        public float getSpeed() { return 0f; }
        public String getCity() { return null; }
        public String getCityCode() { return null; }
      };
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
