// Stand-in for the live SDK's FormUtils (com.pelvador.httpclient.utils): form-encoding of post parameters.
package com.pelvador.httpclient.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Turns parameters into an application/x-www-form-urlencoded body. */
public final class FormUtils {
  private FormUtils() {}

  /** "k1=v1&k2=v2", names and values UTF-8 url-encoded; null values become "". */
  public static String convertPostParams(Map<String, String> params) {
    StringBuilder sb = new StringBuilder();
    try {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        if (sb.length() > 0) sb.append('&');
        sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
        String value = entry.getValue();
        sb.append(value == null ? "" : URLEncoder.encode(value, "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
    return sb.toString();
  }
}
