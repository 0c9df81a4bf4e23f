// Stand-in for the AGConnect crash-symbol library's ClientTokenResponse (com.huawei.agconnect.crash.symbol.lib.https): the client-token answer.
package com.huawei.agconnect.crash.symbol.lib.https;

/** The access token the gateway gave. */
public class ClientTokenResponse {
  private String accessToken;

  public String getAccessToken() {
    return accessToken;
  }
}
