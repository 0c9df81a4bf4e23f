// Stand-in for the live SDK's RequestCallback (com.pelvador.business.data): result of a request without data.
package com.pelvador.business.data;

/** Told once whether a request went through. */
public interface RequestCallback {
  void onSuccess();

  void onError(int errorCode, String errorMsg);
}
