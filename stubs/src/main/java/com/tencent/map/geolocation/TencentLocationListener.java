// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the fix set by -Dlocation.fix=lat,lng, else none.
package com.tencent.map.geolocation;

/** Told of a location fix (or the error instead) and of provider status. */
public interface TencentLocationListener {
  void onLocationChanged(TencentLocation location, int error, String reason);

  void onStatusUpdate(String name, int status, String desc);
}
