// Stand-in for the live SDK's IVHRequest (com.pelvador.httpclient.core): one request to build with OKHttpUtils.
package com.pelvador.httpclient.core;

import java.util.HashMap;
import java.util.Map;

/** A request's url and headers, and either its form parameters or its json body. */
public interface IVHRequest {
  String getUrl();

  Map<String, Object> getHeader();

  /** Form parameters; null for a json request. */
  Map<String, String> getFormParams();

  String getPostJson();

  /** Builds a form request: the url and its form parameters. */
  class Builder {
    private final Map<String, String> formParams = new HashMap<>();
    private String url;

    public Builder addFormParas(Map<String, String> params) {
      if (params != null) formParams.putAll(params);
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public IVHRequest build() {
      final String requestUrl = url;
      final Map<String, String> params = new HashMap<>(formParams);
      return new IVHRequest() {
        @Override
        public String getUrl() {
          return requestUrl;
        }

        @Override
        public Map<String, Object> getHeader() {
          return new HashMap<>();
        }

        @Override
        public Map<String, String> getFormParams() {
          return params;
        }

        @Override
        public String getPostJson() {
          return null;
        }
      };
    }
  }
}
