// Stand-in for the live SDK's IVHRequest (com.pelvador.httpclient.core): one request to build with OKHttpUtils.
package com.pelvador.httpclient.core;

import java.util.Map;

/** A request's url and headers, and either its form parameters or its json body. */
public interface IVHRequest {
  String getUrl();

  Map<String, Object> getHeader();

  /** Form parameters; null for a json request. */
  Map<String, String> getFormParams();

  String getPostJson();
}
