/*
 * Decides logged-in state from the stored token and opens LoginActivity only while LogoutHelper's
 * logging-out flag is false.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.content.Context
import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.UserManager

/**
 * 登录状态判断及登录页跳转
 *
 */
object LoginGuard {

    @JvmStatic
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(UserManager.getToken())

    @JvmStatic
    fun launchLogin(context: Context, vararg params: Pair<String, Any?>) {
        if(shouldLogin()){
            Internals.startActivity(context, LoginActivity::class.java, arrayOf(*params), true)
            // Setting the flag blocks every later launch, so repeated calls open one login screen
            // until the flag is reset.
            LogoutHelper.setLoggingOut(true)
        }
    }

    fun shouldLogin(): Boolean {
        return !LogoutHelper.isLoggingOut()
    }
}
