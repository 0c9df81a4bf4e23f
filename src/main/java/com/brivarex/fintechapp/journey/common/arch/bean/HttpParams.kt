package com.brivarex.fintechapp.journey.common.arch.bean

/**
 * How a request shows itself: a loading dialog ([showDialog], with [msg]), the server message on a
 * failure code ([showMsg]), a toast on a network exception ([showExceptionMsg]). [successCode] is
 * the code that counts as success. [firstDialog] shows the dialog for the first request only;
 * [continueApi] leaves it open for a follow-up request.
 */
class HttpParams(
    var showDialog: Boolean = true,
    var showMsg: Boolean = true,
    var showExceptionMsg: Boolean = true,
    var successCode: Int = SUCCESS_CODE,
    var msg: String = "",
    var firstDialog: Boolean = false,
    var continueApi: Boolean = false
) {
    fun enableDialog(enable: Boolean): HttpParams = apply { showDialog = enable }

    /** Turns the loading dialog on for the next request. */
    fun canLoading(): HttpParams = apply { showDialog = true }

    companion object {
        /** The code the server sends for success. */
        const val SUCCESS_CODE = 10000

        /** Dialog while loading and every message. */
        @JvmStatic
        fun default() = HttpParams()

        /** No dialog; failure messages and network toasts still show. */
        @JvmStatic
        fun normal() = HttpParams(showDialog = false)

        /** Dialog while loading, but no failure message. */
        @JvmStatic
        fun noMessage() = HttpParams(showMsg = false)

        /** Dialog for the first request only. */
        @JvmStatic
        fun firstDialog() = HttpParams(firstDialog = true)

        /** Dialog stays open after success, for a request that follows. */
        @JvmStatic
        fun continueApi() = HttpParams(continueApi = true)
    }
}
