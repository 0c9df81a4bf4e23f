// Stand-in for the live SDK's IVHNetRequestConfig (com.pelvador.httpclient.core): timeouts of a plain http request.
package com.pelvador.httpclient.core;

/** Connect and read timeouts, in milliseconds, for connections made by BaseHttpConnection. */
public interface IVHNetRequestConfig {
  int getConnectTimeout();

  int getReadTimeout();
}
