// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Told of clicks on the login page's controls. */
public interface AuthUIControlClickListener {
  void onClick(String code, Context context, String jsonString);
}
