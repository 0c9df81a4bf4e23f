package com.brivarex.fintechapp.journey.common.arch.bean

import com.brivarex.fintechapp.journey.common.arch.exception.AppException

/**
 * State of one request as a screen observes it: loading, a success code with its data, another
 * code with the whole response (Failed), a thrown exception (Error), plus the Done and Change
 * marks that some screens post themselves.
 */
sealed class HttpState<out T> {
    object Loading : HttpState<Nothing>()

    data class Success<out T>(val data: T) : HttpState<T>()

    data class Failed<T>(val data: HttpWrapper<T>) : HttpState<T>()

    data class Error(val error: AppException) : HttpState<Nothing>()

    /** The request and its handling are over. */
    object Done : HttpState<Nothing>()

    /** The observed data changed without a new request. */
    object Change : HttpState<Nothing>()

    /** A Success whose data is not null. */
    fun haveData(): Boolean = this is Success && data != null

    /** The data of a Success; null for every other state. */
    fun getSuccessData(): T? = (this as? Success<T>)?.data

    companion object {
        @JvmStatic
        fun <T> onLoading(): HttpState<T> = Loading

        @JvmStatic
        fun <T> onSuccess(data: T): HttpState<T> = Success(data)

        @JvmStatic
        fun <T> onFailed(data: HttpWrapper<T>): HttpState<T> = Failed(data)

        @JvmStatic
        fun <T> onError(error: AppException): HttpState<T> = Error(error)
    }
}
