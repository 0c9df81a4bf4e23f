/*
 * Ends the signed-in session and sends the user on to another screen. exitApp clears the token
 * held by GlobalHeaderInterceptor and the stored "token" preference. It then posts a
 * "key_login_out" event on the main thread, sends a local broadcast with the same action, and
 * calls the logout of UserInfoHelper and SharedPrefsManager. exitAppToLogin runs that cleanup on
 * the application context, then opens the login screen only while exitFlag is true. openComplaint
 * opens the complaint screen with a message.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.account.activities.UserComplaintActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ExitAppUtils {
    /**
     * Starts true, so exitAppToLogin opens the login screen until setExitFlag(false) is called.
     */
    private var exitFlag = true

    /**
    여기에 구체적인 앱 종료작업을 추가 한다.*/
    fun exitApp(mContext: Context) {
        GlobalHeaderInterceptor.trustToken = ""
        // Clear the login token
        PreferenceHelper.removeValue(mContext, "token")
        // Post the logout event on the main thread
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                EventBus.get().with("key_login_out", Boolean::class.java).setValue(true)
            }
        }
        // Broadcast the logout
        val intent = Intent("key_login_out")
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        UserInfoHelper.logout(mContext)
        SharedPrefsManager.logout()
    }

    private fun prepareExit() {
    }

    /**
     * Returns the value just stored, which is always the argument.
     */
    fun setExitFlag(flag: Boolean): Boolean {
        exitFlag = flag
        return exitFlag
    }

    // Exit to login page
    fun exitAppToLogin() {
        prepareExit()

        exitApp(MainApplication.getContext())

        // The login screen opens only while exitFlag is set (a login sets it). The session data is
        // cleared either way.
        if (exitFlag) {
            val launcherIntent = Intent(MainApplication.getContext(), LoginRegistrationActivity::class.java)
            val bundle = Bundle()
            bundle.putString("text", "isToast")
            launcherIntent.putExtras(bundle)
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            launcherIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            MainApplication.getContext().startActivity(launcherIntent)
        }
    }

    /**
     * 投诉页面
     * @param msg 问题描述
     */
    fun openComplaint(msg: String) {
        val launcherIntent = Intent(MainApplication.getContext(), UserComplaintActivity::class.java)
        val bundle = Bundle()
        // The description is passed under "complaint_message" and, as above, needs NEW_TASK
        // because the start uses the application context.
        bundle.putString("complaint_message", msg)
        launcherIntent.putExtras(bundle)
        launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        MainApplication.getContext().startActivity(launcherIntent)
    }
}
