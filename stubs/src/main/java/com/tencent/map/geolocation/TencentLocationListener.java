// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): gives no fix here.
package com.tencent.map.geolocation;

/** Told of a location fix (or the error instead) and of provider status. */
public interface TencentLocationListener {
  void onLocationChanged(TencentLocation location, int error, String reason);

  void onStatusUpdate(String name, int status, String desc);
}
