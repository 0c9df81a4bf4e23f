package com.brivarex.fintechapp.journey.common.arch.bean

import com.brivarex.fintechapp.journey.common.arch.exception.AppException

/**
 * What a screen does with one request: [onSuccess] gets the data of a success code, [onFailed] the
 * whole response of another code, [onError] a thrown exception; [onErrorFailed] runs after either
 * failure and [onFinish] last in every case; [onLoading] when the request starts.
 */
class HttpCallBack<T>(
    val onSuccess: (T?) -> Unit,
    val onFailed: ((HttpWrapper<T>) -> Unit)? = null,
    val onError: ((AppException) -> Unit)? = null,
    val onErrorFailed: (() -> Unit)? = null,
    val onFinish: (() -> Unit)? = null,
    val onLoading: (() -> Unit)? = null
) {
    /**
     * The same callbacks under the other names the screens pass them by: [success], [result] or
     * [call] for the data, [fail] for a failure code, [error] for an exception, and [complete] and
     * [finish] for the end of the request, run in that order.
     */
    constructor(
        success: ((T?) -> Unit)? = null,
        fail: ((HttpWrapper<T>) -> Unit)? = null,
        error: ((AppException) -> Unit)? = null,
        result: ((T?) -> Unit)? = null,
        call: ((T?) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        finish: (() -> Unit)? = null,
        loading: (() -> Unit)? = null
    ) : this(
        onSuccess = success ?: result ?: call ?: {},
        onFailed = fail,
        onError = error,
        onFinish = if (complete == null && finish == null) null else {
            {
                complete?.invoke()
                finish?.invoke()
            }
        },
        onLoading = loading
    )
}
