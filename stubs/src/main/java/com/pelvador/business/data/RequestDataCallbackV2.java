// Stand-in for the live SDK's RequestDataCallbackV2 (com.pelvador.business.data): result of a request with data.
package com.pelvador.business.data;

/** Told once with the request's data or its error. */
public interface RequestDataCallbackV2<T> {
  void onSuccess(T data);

  void onError(int errorCode, String errorMsg);
}
