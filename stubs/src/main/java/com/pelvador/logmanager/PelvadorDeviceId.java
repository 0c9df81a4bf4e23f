// Stand-in for the live SDK's PelvadorDeviceId (com.pelvador.logmanager): a stable per-install device id.
package com.pelvador.logmanager;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/** A random id made on first use and kept in the "pelvador_device" preferences. */
public final class PelvadorDeviceId {
  private PelvadorDeviceId() {}

  public static synchronized String getPelvadorDeviceId(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("pelvador_device", Context.MODE_PRIVATE);
    String id = prefs.getString("device_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("device_id", id).apply();
    }
    return id;
  }
}
