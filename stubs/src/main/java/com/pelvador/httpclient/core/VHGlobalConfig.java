// Stand-in for the live SDK's VHGlobalConfig (com.pelvador.httpclient.core): options of the SDK's http clients.
package com.pelvador.httpclient.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Interceptor;
import org.json.JSONObject;

/**
 * Logging switch and tag, a log callback, extra interceptors, and the public headers, form
 * parameters and json (under a key) that the SDK's interceptors add to every request; made with
 * Builder.
 */
public final class VHGlobalConfig {
  /** Receives the http log lines. */
  public interface LogCallback {
    void log(String tag, String message);
  }

  private final boolean logEnable;
  private final String logTag;
  private final LogCallback callback;
  private final List<Interceptor> interceptors;
  private final Map<String, String> pubHeaders;
  private final Map<String, String> pubParams;
  private final JSONObject pubJson;
  private final String pubJsonKey;

  private VHGlobalConfig(Builder builder) {
    logEnable = builder.logEnable;
    logTag = builder.logTag;
    callback = builder.callback;
    interceptors = new ArrayList<>(builder.interceptors);
    pubHeaders = new HashMap<>(builder.pubHeaders);
    pubParams = new HashMap<>(builder.pubParams);
    pubJson = builder.pubJson;
    pubJsonKey = builder.pubJsonKey;
  }

  public Map<String, String> getPubHeaders() {
    return pubHeaders;
  }

  public Map<String, String> getPubParams() {
    return pubParams;
  }

  /** Json added to json bodies under getPubJsonKey(); null for none. */
  public JSONObject getPubJson() {
    return pubJson;
  }

  public String getPubJsonKey() {
    return pubJsonKey;
  }

  public boolean logEnable() {
    return logEnable;
  }

  public String getLogTag() {
    return logTag;
  }

  public LogCallback getCallback() {
    return callback;
  }

  public List<Interceptor> getInterceptors() {
    return interceptors;
  }

  /** Collects the options; all are off or empty by default. */
  public static final class Builder {
    private boolean logEnable;
    private String logTag = "";
    private LogCallback callback;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, String> pubHeaders = new HashMap<>();
    private final Map<String, String> pubParams = new HashMap<>();
    private JSONObject pubJson;
    private String pubJsonKey = "";

    public Builder pubHeader(String key, String value) {
      pubHeaders.put(key, value);
      return this;
    }

    public Builder pubParam(String key, String value) {
      pubParams.put(key, value);
      return this;
    }

    public Builder pubJson(String key, JSONObject json) {
      pubJsonKey = key;
      pubJson = json;
      return this;
    }

    public Builder logEnable(boolean logEnable) {
      this.logEnable = logEnable;
      return this;
    }

    public Builder logTag(String logTag) {
      this.logTag = logTag;
      return this;
    }

    public Builder callback(LogCallback callback) {
      this.callback = callback;
      return this;
    }

    public Builder addInterceptor(Interceptor interceptor) {
      interceptors.add(interceptor);
      return this;
    }

    public VHGlobalConfig build() {
      return new VHGlobalConfig(this);
    }
  }
}
