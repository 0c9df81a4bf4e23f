// Stand-in for the one-key (carrier) login SDK (com.mobile.auth.gatewayauth): one-key login is not available here.
package com.mobile.auth.gatewayauth;

/** Told the outcome (a JSON string with a "code") of an environment check or token request. */
public interface TokenResultListener {
  void onTokenSuccess(String ret);

  void onTokenFailed(String ret);
}
