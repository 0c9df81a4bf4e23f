// Stand-in for the AGConnect crash-symbol library's ClientTokenRequest (com.huawei.agconnect.crash.symbol.lib.https): the client-token request.
package com.huawei.agconnect.crash.symbol.lib.https;

import java.util.ArrayList;
import java.util.List;

/** App id, client id and secret, and the gateway hosts to try in order. */
public class ClientTokenRequest {
  private String appId;
  private String clientId;
  private String clientSecret;
  private List<String> hosts = new ArrayList<>();

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
  }

  public void setHosts(List<String> hosts) {
    this.hosts = hosts == null ? new ArrayList<>() : hosts;
  }

  List<String> getHosts() {
    return hosts;
  }
}
