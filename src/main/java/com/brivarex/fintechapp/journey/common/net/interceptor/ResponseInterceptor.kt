/*
 * Inspects each response after it comes back. An HTTP 401 is handed to a token handler shared by
 * all instances. A successful response whose parsed body carries one of the listed codes opens the
 * complaint page with the server message.
 */
package com.brivarex.fintechapp.journey.common.net.interceptor

import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.ResponseParser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class ResponseInterceptor : Interceptor {

    companion object {
        private val tokenHandler = RefreshTokenInterceptor.newInstance()
    }

    /**
     * Substring match on the whole URL. A 401 from the refresh or logout call is therefore
     * returned as it is, instead of going to the token handler.
     */
    private fun matchesExcludedPath(request: Request): Boolean {
        val requestPath = request.url.toString()
        val excludedPaths = listOf(
            "sapp/auth/user/open/refresh/token",
            "sapp/userservice/userinfo/logout"
        )
        return excludedPaths.any { requestPath.contains(it) }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The original response is returned unchanged unless the 401 branch replaces it.
        val response = chain.proceed(request)

        if (response.code == 401 && !matchesExcludedPath(request)) {
            return tokenHandler.intercept(chain, response)
        }


             if (response.isSuccessful) {
                 val objectResp: HashMap<String, Any> = ResponseParser.parse(response)
                 if((objectResp["code"] == 139001 || objectResp["code"] == 139002 || objectResp["code"] == 139003 || objectResp["code"] == 10121) && objectResp["code"] != 0){
                     LogoutHelper.openComplaintPage(objectResp["message"].toString())
                 }
             }

        return response
    }
}
