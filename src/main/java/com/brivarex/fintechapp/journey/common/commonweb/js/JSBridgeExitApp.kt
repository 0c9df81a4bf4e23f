/*
 * Sends the logout request for a page's exit call, with this device's model and OS release, inside
 * the caller's coroutine scope; every failure is logged and none reaches the caller.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.exitAppInScope(token: String?) {
  try {
    // Awaiting right away makes the caller suspend until the logout ends.
    val job: Deferred<Unit> = async { exitApp(token) }
    job.await()
  } catch (e: Exception) {
    Logger2.e(e)
  }
}

private suspend fun exitApp(token: String?) {
  try {
    val request =
        ExitAppReq(
            deviceType = 2,
            deviceModel = BuildInfo.model,
            osName = BuildInfo.versionRelease,
            appVersion = "3.11.0")
    // A null token is sent as an empty string.
    ApiServiceHolder.getService().logout(request, token.orEmpty())
  } catch (e: Exception) {
    Logger2.e(e)
  }
}
