/*
 * Exchanges the stored refresh token for a new token pair on behalf of a web page and reports the
 * result through callbacks. refreshToken launches in the activity's lifecycle scope and shows the
 * loading view for CommonWebViewActivity. It calls the API on an IO context and passes the
 * response to handleRefreshResult, which switches to the main context. On success the new tokens
 * go into UserSession and the global header interceptor, and requestSuccess runs. On a failed
 * result or a thrown exception the session is cleared, login is launched and both listener
 * callbacks run.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.bean.response.RefreshTokenResponse
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import com.brivarex.fintechapp.journey.sns.isSuccess
import app.network.ApiServiceHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RefreshToken {

    /**
     * Shared by the failed-result branch and the exception branch so both log the user out the
     * same way; user data is cleared before the broadcast and the login launch.
     */
    private fun clearSession(
        context: Context
    ) {
        LogoutHelper.clearUserData(MainApplication.requireInstance())
        /** 退登前通知小程序 用户session过期 */
        MiniProgramSessionBroadcaster.sendLogoutBroadcast()
        LoginGuard.launchLogin(context)
    }

    /**
     * refreshToken
     */
    fun refreshToken(
        context: Context,
        requestSuccess: () -> Unit,
        jSBridgeRefreshTokenListener: () -> Unit,
        jSBridgeRefreshTokenFinishLoginListener: () -> Unit,
        dispatchers: CoroutineContext = Dispatchers.IO
    ) {
        // launchWhenStarted runs the block only while the activity is at least started, and the
        // coroutine is cancelled along with that activity's lifecycle scope.
        context.getAppCompatActivity().lifecycleScope.launchWhenStarted {
            try {
                if (context is CommonWebViewActivity) {
                    (context as BaseWebActivity<*, *>).showLoadingView()
                }
                // The network call runs on the given context, IO by default; handleRefreshResult
                // then moves to Main itself, so its callbacks and view calls run on the main
                // thread.
                withContext(dispatchers) {
                    // A missing refresh token is sent as an empty string rather than skipping the
                    // call.
                    val mRes = ApiServiceHolder.getService().refreshToken(
                        UserSession.getRefToken(MainApplication.requireInstance()).orEmpty()
                    )

                    handleRefreshResult(
                        context,
                        mRes,
                        requestSuccess,
                        jSBridgeRefreshTokenListener,
                        jSBridgeRefreshTokenFinishLoginListener
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the scope is not treated as a failed
                // refresh, which would clear the session and open login.
                throw e
            } catch (e: Exception) {
                // Refresh failed: drop the session and let the page know
                clearSession(context)
                jSBridgeRefreshTokenListener.invoke()
                jSBridgeRefreshTokenFinishLoginListener.invoke()
                if (context is CommonWebViewActivity) {
                    context.dismissLoadingView()
                }
            }
        }
    }

    @VisibleForTesting
    suspend fun handleRefreshResult(
        context: Context,
        response: BaseResult<RefreshTokenResponse>,
        requestSuccess: () -> Unit,
        jSBridgeRefreshTokenListener: () -> Unit,
        jSBridgeRefreshTokenFinishLoginListener: () -> Unit,
        dispatchers: CoroutineContext = Dispatchers.Main
    ) =
        withContext(dispatchers) {
            if (response.isSuccess()) {
                val data = response.data
                val token = data?.token
                val refToken = data?.refToken
                // The old token is cleared first, then the new one is set on the interceptor and
                // persisted; null data or null fields are stored as empty strings, e.g. a token
                // with a null refToken saves the token and an empty refresh token.
                UserSession.clearToken()
                GlobalHeaderInterceptor.trustToken = token.orEmpty()
                UserSession.saveToken(MainApplication.requireInstance(), token.orEmpty())
                UserSession.saveRefToken(
                    MainApplication.requireInstance(),
                    refToken.orEmpty()
                )
                requestSuccess.invoke()
            } else {
                // A non-success result logs out the same way as a thrown exception, and both
                // listeners run in this order.
                clearSession(context)
                jSBridgeRefreshTokenListener.invoke()
                jSBridgeRefreshTokenFinishLoginListener.invoke()
            }
            // Runs after either branch, so the loading view is dismissed on success and on
            // failure.
            if (context is CommonWebViewActivity) {
                context.dismissLoadingView()
            }
        }
}
