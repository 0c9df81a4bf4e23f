package com.brivarex.fintechapp.journey.common.net.interceptor

import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.HttpRecord
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * The network log behind the debug float window (added only in sit/dev/uat builds): records every
 * request with its parameters, the response, the time taken and the response text in
 * [FloatViewModel], which HttpActivity lists. The response itself is passed on unchanged.
 */
class DebugInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val params = request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: ""
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        val time = System.currentTimeMillis() - start
        // peekBody reads a copy, so the caller still gets the whole body.
        val text = response.peekBody(MAX_LOGGED_BODY).string()
        with(FloatViewModel) {
            requestDataList.add(request)
            requestParamsDataList.add(params)
            responseDataList.add(response)
            responseTimeList.add(time)
            responseBodyDataList.add(text)
            requestLogToolList.add(HttpRecord(request.url.toString(), request, params, response, text, time, text))
            countLiveData.postValue(requestLogToolList.size)
        }
        return response
    }

    private companion object {
        const val MAX_LOGGED_BODY = 1024L * 1024L
    }
}
