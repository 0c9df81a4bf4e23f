package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.live.net.LiveApiManager

/**
 * 获取服务器当前时间
 */
suspend fun getCurrentTimeMillis() =
   LiveApiManager.api.getCurrentTime()
