/*
 * Calls prepare(), fetches the agreement popup on the IO dispatcher and posts its message, retCode
 * and data to agreementResult.
 */
package com.brivarex.fintechapp.journey.home.manager

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun nextListener() {
    try {
        DialogSequenceManager.prepare()

        val resp = withContext(Dispatchers.IO) {
            HomeApiManager.getService().agreementPopup()
        }
        DialogSequenceManager.agreementResult.postValue(
            BaseResult(
                message = resp.message,
                retCode = resp.retCode,
                data = resp.data
            )
        )
    } catch (e: Exception) {
       // Failures post instead, with retCode 900 and the exception message, or with an empty
       // message if the exception has none.
       DialogSequenceManager.agreementResult.postValue(BaseResult<Any>(message = e.message ?: "", retCode = 900))
    }
}
