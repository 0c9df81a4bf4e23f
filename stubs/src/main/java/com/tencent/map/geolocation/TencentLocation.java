// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the fix set by -Dlocation.fix=lat,lng, else none.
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
