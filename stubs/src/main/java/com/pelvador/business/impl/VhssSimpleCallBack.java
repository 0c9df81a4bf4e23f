// Stand-in for the live SDK's VhssSimpleCallBack (com.pelvador.business.impl): a vhss CallBack that only reports success or failure.
package com.pelvador.business.impl;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.vhss.CallBack;

/** Drops the data and tells the RequestCallback whether the request went through. */
public class VhssSimpleCallBack<T> implements CallBack<T> {
  private final RequestCallback callback;

  public VhssSimpleCallBack(RequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(T data) {
    if (callback != null) callback.onSuccess();
  }

  @Override
  public void onError(int errorCode, String errorMsg) {
    if (callback != null) callback.onError(errorCode, errorMsg);
  }
}
