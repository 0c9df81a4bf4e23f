// Stand-in for the live SDK's RequestDataCallback (com.pelvador.business.data): result of a request with untyped data.
package com.pelvador.business.data;

/** Told once with the request's data (its type depends on the request) or its error. */
public interface RequestDataCallback {
  void onSuccess(Object result);

  void onError(int errorCode, String errorMsg);
}
