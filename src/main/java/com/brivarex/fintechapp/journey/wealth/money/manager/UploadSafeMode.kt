/*
 * Reads the stored desensitize setting and sends it to the wealth API with the code 20 on the IO
 * dispatcher. Exceptions from that call are mapped to an error result and then discarded, so
 * callers are never told whether the upload failed.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient

suspend fun uploadSafeMode() {
    val safeMode = SharedPrefsManager.getDesensitize()
    withContext(Dispatchers.IO) {
        try {
            ApiClient.wealthApi.updateUserBehavior(20, safeMode)
        } catch (ex: Exception) {
            ErrorResultMapper.toBaseResult(AppException(ex))
        }
    }
}
