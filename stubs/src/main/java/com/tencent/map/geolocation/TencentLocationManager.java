// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): gives no fix here.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Location requests. There is no location service here: each request is answered, on the given
 * looper, with no location and error ERROR_UNAVAILABLE, so callers take their no-location path.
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
    new Handler(looper == null ? Looper.getMainLooper() : looper).post(() ->
        listener.onLocationChanged(null, ERROR_UNAVAILABLE, "no location service in this build"));
  }
}
