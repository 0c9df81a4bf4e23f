// Stand-in for the live SDK's vss2 CallBack (pelvador.com.vss2): result of a vss request.
package pelvador.com.vss2;

/** Told once with the request's data or its error. */
public interface CallBack<T> {
  void onSuccess(T data);

  void onError(int errorCode, String errorMsg);
}
