/*
 * Shows the message string as a toast; the Int index argument is never read.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.extension.showToast

/** 以 Toast 显示返回消息的回调 */
internal object ClickMessageToast3: (String, Int) -> Unit {
  override fun invoke(msg: String, index: Int): Unit = msg.showToast()
}
