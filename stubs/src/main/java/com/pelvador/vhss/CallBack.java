// Stand-in for the live SDK's vhss CallBack (com.pelvador.vhss): result of a vhss network request.
package com.pelvador.vhss;

/** Told once with the request's data or its error. */
public interface CallBack<T> {
  void onSuccess(T data);

  void onError(int errorCode, String errorMsg);
}
