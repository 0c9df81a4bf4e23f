// Stand-in for the live SDK's PelvadorCallback (com.pelvador.business): helpers that answer callbacks.
package com.pelvador.business;

import com.pelvador.business.data.source.WebinarInfoDataSource;

/** Tells a callback its error, if there is a callback. */
public final class PelvadorCallback {
  private PelvadorCallback() {}

  public static void ErrorCallback(WebinarInfoDataSource.LoadWebinarInfoCallback callback, int errorCode, String errorMsg) {
    if (callback != null) callback.onError(errorCode, errorMsg);
  }
}
