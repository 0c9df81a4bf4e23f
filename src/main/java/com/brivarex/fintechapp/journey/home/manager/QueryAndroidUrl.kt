/*
 * Asks the non-pinning service for the Android CDN URL, then either opens the download or reports
 * the outcome on androidUrlResult.
 */
package com.brivarex.fintechapp.journey.home.manager

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeNoPinningApiManager
import com.brivarex.fintechapp.journey.sns.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun queryAndroidUrl() {
    try {
        DialogSequenceManager.prepare()

        val resp = withContext(Dispatchers.IO) {
            HomeNoPinningApiManager.fetchService.queryAndroidCDNUrlByParams()
        }

        // Only a successful response whose cdnUrl is neither null nor empty opens the download.
        // The return stops androidUrlResult from also being posted.
        if (resp.isSuccess()) {
            val cdn = resp.data?.cdnUrl
            if (!cdn.isNullOrEmpty()) {
                DialogSequenceManager.openDownload(cdn)
                return
            }
        }

        // This point is reached on an unsuccessful response or a missing URL, and it posts the
        // server's message and code.
        DialogSequenceManager.androidUrlResult.postValue(
            BaseResult<Any>(
                message = resp.message,
                retCode = resp.retCode
            )
        )
    } catch (e: Exception) {
        // Exceptions map to retCode 900, as in nextListener.
        DialogSequenceManager.androidUrlResult.postValue(BaseResult<Any>(message = e.message ?: "", retCode = 900))
    }
}
