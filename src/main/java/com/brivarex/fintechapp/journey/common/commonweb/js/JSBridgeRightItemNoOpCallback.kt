/*
 * A right-item action that does nothing when invoked.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

object JSBridgeRightItemNoOpCallback : () -> Unit {
  override fun invoke() {
    // 无需处理
  }
}
