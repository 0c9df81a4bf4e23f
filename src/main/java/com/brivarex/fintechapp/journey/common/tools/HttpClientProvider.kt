/*
 * Builds an OkHttp client with a 10-second connect timeout and a 20-second read timeout, adding
 * the global header interceptor to every request it sends. Each call creates a new client; none is
 * cached or shared between callers.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientProvider {
    fun createHttpClient(context: Context): OkHttpClient {
        try {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.addInterceptor(GlobalHeaderInterceptor())
            return builder.build()
        } catch (e: Exception) {
            // Any builder failure is rethrown unchecked, with the original exception kept as the
            // cause.
            throw RuntimeException(e)
        }
    }
}
