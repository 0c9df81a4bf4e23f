/*
 * Ends the user's session. clearUserData resets stored preference values and the request token,
 * logs out the user managers, and wipes the cache directory, customer service messages and the
 * help-centre prefs file. It then broadcasts a logged-out state. logout runs that cleanup first
 * and then opens LoginActivity from the application context with a "text" extra. The volatile
 * loggingOut flag is only set and read by callers; nothing in this object changes it during
 * logout.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivarex.fintechapp.journey.account.activities.UserComplaintActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.db.box.CustomerServiceMessageBox

/**
 * 登出
 */
object LogoutHelper {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: LogoutHelper
        get() = this


    /**
     * Volatile so a value written on one thread is seen by readers of isLoggingOut or mLoggingOut
     * on others.
     */
    @Volatile
    private var loggingOut: Boolean = false

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context, not from an Activity.
     */
    fun logout() {
        val mContext = MainApplication.requireInstance()
        clearUserData(mContext)

        val intent = Intent(mContext, LoginActivity::class.java)
        val mBundle = Bundle()
        mBundle.putString("text", "isToast")
        intent.putExtras(mBundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * Clears every value to empty except first-enter-main, which is set back to true so the next
     * entry behaves like a first visit. The cache directory and stored messages are removed after
     * the preferences.
     */
    fun clearUserData(mContext: Context) {
        SharedPrefsManager.setAes("")
        SharedPrefsManager.setPwd("")
        SharedPrefsManager.setFirstEnterMain(true)
        SharedPrefsManager.setPhanMsisdn("")
        GlobalHeaderInterceptor.trustToken = ""
        PreferenceHelper.removeValue(mContext, "token")
        UserManager.logout(mContext)
        SharedPrefsManager.logout()
        PreferenceHelper.putValue(mContext, "singleUserResp", "")

        CacheUtils.deleteRecursively(mContext.cacheDir.absolutePath, true)
        CustomerServiceMessageBox.removeAll()
        SharedPrefsHelper.clearPrefs("HSBC_HELP_CENTER")
        // postValue, unlike setValue, may be called off the main thread; observers of key_logined
        // receive false.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("key_logined", Boolean::class.java).postValue(false)
    }

    fun openComplaintPage(msg: String) {
        val mContext = MainApplication.requireInstance()
        val intent = Intent(mContext, UserComplaintActivity::class.java)
        val mBundle = Bundle()
        mBundle.putString("complaint_message", msg)
        intent.putExtras(mBundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        mContext.startActivity(intent)
    }

    /**
     * Returns the value that was just written.
     */
    fun setLoggingOut(bool: Boolean): Boolean {
        loggingOut = bool
        return loggingOut
    }

    fun isLoggingOut(): Boolean {
        return loggingOut
    }

    /** The logging-out flag as a property, for callers that clear it directly. */
    var mLoggingOut: Boolean
        get() = loggingOut
        set(value) {
            loggingOut = value
        }

    /** [logout] for callers that pass a context; the application context is used either way. */
    fun logout(context: Context) = logout()
}
