// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): gives no fix here.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {
  int ERROR_OK = 0;

  double getLatitude();

  double getLongitude();

  float getAccuracy();

  float getSpeed();

  String getCity();

  String getCityCode();
}
