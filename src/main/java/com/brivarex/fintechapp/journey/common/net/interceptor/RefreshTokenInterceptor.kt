/*
 * Recovers from a failed response by refreshing the stored token pair and replaying the original
 * request, logging the user out when the refresh is rejected. The caller passes the chain and the
 * failed response to intercept, which holds a fair lock and either replays the request at once or
 * sends the request from buildRefreshRequest and hands its reply to handleRefreshResponse. That
 * step either saves the new tokens and replays the request, or calls forceLogout. Exceptions
 * raised along the way go to onRefreshError, which logs out only for errors other than network and
 * HTTP failures.
 */
package com.brivarex.fintechapp.journey.common.net.interceptor

import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import app.audio.ApiUrlConfig
import app.result.ErrorResultMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.bean.response.RefreshTokenResponse
import com.brivarex.fintechapp.journey.common.extension.decodeBase64
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock

/**
 * The constructor is private, so instances come only from newInstance; each instance has its own
 * lock, so refreshes are serialized only among calls on the same instance.
 */
class RefreshTokenInterceptor private constructor() {

    private val tag = "RefreshTokenInterceptor"

    /**
     * Reassigned from UserManager at the start of every intercept call and read only for the
     * signed-in check.
     */
    @Volatile
    private var currentToken: String? = null

    /**
     * Fair, so waiting threads get the lock in arrival order. When several requests fail together,
     * the first one refreshes, and each later one then finds the stored token changed and only
     * replays.
     */
    private val lock = ReentrantLock(true)

    private fun buildRefreshHeaders(): Headers {
        // A missing refresh token is sent as an empty header value rather than leaving the header
        // out.
        return Headers.Builder().run {
            // the refresh token endpoint reads the refresh token from this header
            add("X-HSBC-E2E-Trust-Refresh-Token", UserManager.getRefToken(MainApplication.requireInstance()) ?: "")
            build()
        }
    }

    private fun buildRefreshRequest(): Request {
        // The empty ArrayMap makes buildQueryString return "", so the form body is empty.
        // headers() replaces every header set on the builder, leaving only the refresh header.
        return buildFormPost("${ApiUrlConfig.apiBaseUrl}sapp/auth/user/open/refresh/token", ArrayMap())
            .headers(buildRefreshHeaders())
            .removeHeader("X-HSBC-E2E-Trust-Token")
            .build()
    }

    private fun handleRefreshResponse(
        chain: Interceptor.Chain,
        originReq: Request,
        response: Response
    ): Response {
        // A 401 from the refresh endpoint returns the refresh response itself, body unread,
        // instead of the original failed response.
        if (response.code == 401) {
            // check token invalid, should log out
            forceLogout()
            return response
        }
        // The body can be read only once, so on failure it is rebuilt from ret further down.
        val ret = response.body?.string()
        val retType = object : TypeToken<BaseResult<RefreshTokenResponse>>() {}.type
        val result = Gson().fromJson<BaseResult<RefreshTokenResponse>>(ret, retType)

        // Success needs both HTTP 200 and a retCode equal to ErrorResultMapper.getLimit(); every
        // other outcome falls through to forceLogout.
        if (response.code == 200 && result.retCode == ErrorResultMapper.getLimit()) {
            val token = result.data?.token
            val refToken = result.data?.refToken

            // The old token is cleared before the new pair is saved, and null fields are stored as
            // empty strings.
            UserManager.clearToken()
            GlobalHeaderInterceptor.trustToken = token ?: ""
            UserManager.saveToken(MainApplication.requireInstance(), token?:"")
            UserManager.saveRefToken(MainApplication.requireInstance(), refToken?:"")

            // re rebuild Request
            return chain.proceed(originReq)
        }

        // other error, should log out
        forceLogout()
        // The body was consumed by string() above, so a new body is built from the same text and
        // content type.
        return response.newBuilder().body(ret?.toResponseBody(response.body?.contentType())).build()
    }

    private fun buildFormPost(url: String, params: Map<String, Any?>): Request.Builder {
        val queryString = buildQueryString(params)
        return Request.Builder()
            .post(queryString.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull()))
            .url(url)
    }

    private fun forceLogout() {
        // Does nothing unless LoginGuard.shouldLogin() is true. Otherwise it posts the "token_out"
        // event, closes all activities, flags the logout and broadcasts it to the mini program
        // side.
        if (LoginGuard.shouldLogin()) {
            LiveDataBus.getInstance().getOrCreateLiveData("token_out", Boolean::class.java)
                .postValue(true)
            ActivityStack.finishAllActivities()
            LogoutHelper.setLoggingOut(true)
            LogoutHelper.logout()
            MiniProgramSessionBroadcaster.sendLogoutBroadcast()
        }
    }

    /**
     * Each value is turned into a string and passed through decodeBase64. For keys a and b the
     * buffer becomes "a=…&b=…&", and the trailing '&' is then dropped; an empty map yields "".
     */
    private fun buildQueryString(params: Map<String, Any?>): String {
        val buffer = StringBuilder()
        params.keys.forEach {
            buffer.append(it).append('=')
                .append(params[it].toString().decodeBase64())
                .append('&')
        }
        return if (params.isNotEmpty()) {
            buffer.deleteCharAt(buffer.length - 1).toString()
        } else {
            buffer.toString()
        }
    }

    fun onRefreshError(e: Exception) {
        // These failures return without touching the stored tokens, so the user stays signed in.
        if (e is retrofit2.HttpException ||
            e is TimeoutException ||
            e is SocketTimeoutException ||
            e is IOException
        ) {
            // network errors keep the session
        } else {
            // should log out
            forceLogout()
        }
    }

    fun intercept(chain: Interceptor.Chain, response: Response): Response {
        var request = chain.request().newBuilder().build()

        // token the failed request was sent with
        val responseToken = response.request.header("X-HSBC-E2E-Trust-Token")
        //APP本地最新的可用的token
        currentToken = UserManager.getToken(MainApplication.requireInstance())
        // A null or empty stored token returns the failed response untouched, before the lock is
        // taken or the body is read.
        if (TextUtils.isEmpty(currentToken)) {
            // user has not signed in.
            return response
        }
        lock.lock()
        // The call takes no new request while the failed response is open, so its body is read to
        // the end, which closes it, before the retry or the refresh request.
        val failedBody = try {
            response.body?.string()
        } catch (e: Exception) {
            Log.w(tag, "Exception: ${e.message}")
            null
        }
        try {
            // Example: a request sent with token A fails while another thread has already stored
            // token B. A differs from B, so the request is replayed without a second refresh. A
            // request sent with no token header also differs from any stored token and is
            // replayed.
            if (!TextUtils.equals(responseToken, UserManager.getToken(MainApplication.requireInstance()))) {
                // already refreshed new token, then re-request...
                return chain.proceed(request)
            }
            val refreshRequest = buildRefreshRequest()
            //刷新Oauth 请求
            val refreshResponse = chain.proceed(refreshRequest)
            //重新请求API 数据
            return handleRefreshResponse(chain, request, refreshResponse)
        } catch (e: Exception) {
            onRefreshError(e)
            // Falls back to the original failed response with its body recreated from failedBody;
            // if that read failed, the body is null.
            return response.newBuilder().body(failedBody?.toResponseBody(response.body?.contentType())).build()
        } finally {
            // Runs on every path, including the early returns, so the lock is never left held.
            lock.unlock()
        }

    }

    companion object {
        /**
         * Returns a fresh instance on every call, each with its own lock and token field.
         */
        fun newInstance(): RefreshTokenInterceptor {
            return RefreshTokenInterceptor()
        }

    }

}
