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
)
