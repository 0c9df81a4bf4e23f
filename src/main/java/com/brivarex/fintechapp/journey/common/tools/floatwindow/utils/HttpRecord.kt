/*
 * Holds one captured HTTP exchange; every field has a default, so a record can be filled piece by
 * piece.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import okhttp3.Request
import okhttp3.Response

open class HttpRecord(
    var url: String? = null,
    var requestData: Request? = null,
    var requestParamsData: String? = null,
    var responseData: Response? = null,
    private var responseContent: String? = null,
    var responseTime: Long = 0,
    var responseBodyData: String? = null,
)
