/*
 * OkHttp interceptor that sets a fixed group of client, channel, region and device headers on
 * every request, plus a new random correlation id each time. It then adds the trust token header
 * when one is set. The token is a shared companion field, read on each call.
 */
package com.brivarex.fintechapp.journey.common.net.interceptor

import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

/**
 * 全局的header拦截器
 */
class GlobalHeaderInterceptor : Interceptor {

    companion object {
        /**
         * TrustToken
         */
        var trustToken: String = ""
    }

    /**
     * 判断是否是刷新token的接口
     */
    private fun isRefreshTokenUrl(url: String?): Boolean {
        // A null or empty URL counts as not the refresh call; otherwise this is a substring match
        // on the full URL string.
        if (TextUtils.isEmpty(url)) return false
        return url!!.contains("sapp/auth/user/open/refresh/token")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original
            .newBuilder()
            // 添加header
            .header("X-HSBC-Pinnacle-SuperAPP-ClientVersion", "3.11.0")
            .header("X-HSBC-Request-Correlation-Id", UUID.randomUUID().toString())

            .header("X-HSBC-Global-Channel-Id", "MOBILE_A")

            .header("X-HSBC-Pinnacle-DeviceNo", DeviceIdHelper.getDeviceId())

            .header("Accept", "application/json")

            .header("charset", "utf-8")
            .header("X-HSBC-Global-Region", "CN")
            .header("X-HSBC-Global-Tenant-Id", "HXN")
             .header("Connection","close")

        // The refresh-token URL never carries the trust token, even when one is set.
        if (trustToken.isNotEmpty() && !isRefreshTokenUrl(original.url.toString())) {
            request.header("X-HSBC-E2E-Trust-Token", trustToken)
        }

        return chain.proceed(request.build())
    }
}
