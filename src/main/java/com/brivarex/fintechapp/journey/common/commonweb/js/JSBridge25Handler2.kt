package com.brivarex.fintechapp.journey.common.commonweb.js

object JSBridge25Handler2 : () -> Unit {
  override fun invoke() {
    // 无需处理
  }
}
