// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

/** Told the outcome of preparing the login page. */
public interface PreLoginResultListener {
  void onTokenSuccess(String vendor);

  void onTokenFailed(String vendor, String ret);
}
