// Stand-in for the live SDK's BaseHttpConnection (com.pelvador.httpclient.core): opens the HttpURLConnection of a POST.
package com.pelvador.httpclient.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens a POST connection to a url with the timeouts of a request config (http or https). */
public class BaseHttpConnection {
  private static final int DEFAULT_TIMEOUT_MS = 10_000;

  private final String url;
  private final IVHNetRequestConfig config;

  protected BaseHttpConnection(String url, IVHNetRequestConfig config) {
    this.url = url;
    this.config = config;
  }

  public static BaseHttpConnection selectConnection(String url, IVHNetRequestConfig config) {
    return new BaseHttpConnection(url, config);
  }

  public HttpURLConnection getHttpConnection() throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    conn.setRequestMethod("POST");
    conn.setConnectTimeout(config == null ? DEFAULT_TIMEOUT_MS : config.getConnectTimeout());
    conn.setReadTimeout(config == null ? DEFAULT_TIMEOUT_MS : config.getReadTimeout());
    return conn;
  }
}
