// Stand-in for the live SDK's VHNetApi (com.pelvador.httpclient.api): posts an IVHRequest with OkHttp.
package com.pelvador.httpclient.api;

import com.pelvador.httpclient.core.IVHRequest;
import java.io.IOException;
import java.util.Map;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Posts a request's form parameters to its url; the callback gets OkHttp's answer (a bad url fails at once). */
public final class VHNetApi {
  private static final VHNetApi INSTANCE = new VHNetApi();
  private final OkHttpClient client = new OkHttpClient();

  private VHNetApi() {}

  public static VHNetApi getNetApi() {
    return INSTANCE;
  }

  public void doPost(IVHRequest request, Callback callback) {
    FormBody.Builder form = new FormBody.Builder();
    Map<String, String> params = request.getFormParams();
    if (params != null) {
      for (Map.Entry<String, String> e : params.entrySet()) {
        if (e.getKey() != null && e.getValue() != null) form.add(e.getKey(), e.getValue());
      }
    }
    Request httpRequest;
    try {
      httpRequest = new Request.Builder().url(request.getUrl()).post(form.build()).build();
    } catch (IllegalArgumentException | NullPointerException e) {
      if (callback != null) callback.onFailure(null, new IOException("bad url: " + request.getUrl(), e));
      return;
    }
    client.newCall(httpRequest).enqueue(callback);
  }
}
