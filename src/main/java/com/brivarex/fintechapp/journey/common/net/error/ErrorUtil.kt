/*
 * Turns a thrown network error into an ErrorResult. The HTTP status is copied when there is one,
 * and a no-network toast is shown on the main thread for host-lookup and connection failures.
 */
package com.brivarex.fintechapp.journey.common.net.error

import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.TopWhiteToastUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ErrorUtil {
    private fun noNetWorkException(exception: Throwable): Boolean {
        return exception is UnknownHostException || exception is ConnectException
    }


    /**
     * For example, an HttpException with status 404 yields code 404. Any other throwable keeps
     * code 0, and errMsg, show and index stay at their defaults. The toast is launched without
     * waiting, so the result returns at once.
     */
    fun getError(e: Throwable): ErrorResult {
        val result = ErrorResult()
        // 如果 e是 HttpException 类型
        if (e is HttpException) {
            result.code = e.code()
        }
        if (noNetWorkException(e)) {
            CoroutineScope(Dispatchers.Main).launch {
                TopWhiteToastUtils.showNetworkMissingToast(MainApplication.requireInstance().applicationContext)
            }
        }
        return result
    }
}
