// Stand-in for the live SDK's VssNetCallback (pelvador.com.vss2.net): turns a vss http answer into a CallBack result.
package pelvador.com.vss2.net;

import com.google.gson.Gson;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;
import pelvador.com.vss2.CallBack;

/**
 * A reply {"code":200,"data":...} gives onSuccess with data (parsed into the response class when
 * one is given, else as text); any other code gives onError(code, msg); a failed request gives
 * onError(-1, message).
 */
public class VssNetCallback implements Callback {
  private final CallBack callBack;
  private final Class<?> responseClass;

  public VssNetCallback(CallBack callBack) {
    this(callBack, null);
  }

  public VssNetCallback(CallBack callBack, Class<?> responseClass) {
    this.callBack = callBack;
    this.responseClass = responseClass;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    if (callBack != null) callBack.onError(-1, e.getMessage());
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onResponse(Call call, Response response) throws IOException {
    if (callBack == null) return;
    String body = response.body() == null ? "" : response.body().string();
    try {
      JSONObject obj = new JSONObject(body);
      int code = obj.optInt("code", response.code());
      if (code != 200) {
        callBack.onError(code, obj.optString("msg"));
        return;
      }
      String data = obj.optString("data");
      callBack.onSuccess(responseClass == null ? data : new Gson().fromJson(data, responseClass));
    } catch (JSONException | RuntimeException e) {
      callBack.onError(-1, "bad response: " + e.getMessage());
    }
  }
}
