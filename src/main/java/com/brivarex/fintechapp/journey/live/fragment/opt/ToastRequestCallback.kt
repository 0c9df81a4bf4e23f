/*
 * SDK request callback that does nothing on success and on error shows only the message as a
 * toast, ignoring the code.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.extension.showToast
import com.pelvador.business.data.RequestCallback

/** 直播 SDK 请求回调，出错时以 Toast 提示错误原因 */
internal class ToastRequestCallback : RequestCallback {
  override fun onSuccess(): Unit {}
  override fun onError(code: Int, msg: String) {
    msg.showToast()
  }
}
