/*
 * Sends app-wide broadcasts for mini-program login and logout. The login intent carries the token
 * and is limited to this app's package. state starts at 0 and can be set only inside this object.
 */
package com.brivarex.fintechapp.journey.miniprogram.manager

import android.content.Intent
import com.brivarex.fintechapp.journey.common.applications.MainApplication

object MiniProgramSessionBroadcaster {
    var state: Int = 0
        private set

    fun sendLoginBroadcast(token: String) {
        val intent = Intent()
        intent.action = "mini_program_login"
        intent.putExtra("key_mini_program_token", token)
        intent.setPackage(MainApplication.getInstance().packageName)
        MainApplication.getInstance().sendBroadcast(intent)
    }

    fun sendLogoutBroadcast() {
        val intent = Intent()
        intent.action = "mini_program_out_login"
        MainApplication.getInstance().sendBroadcast(intent)
    }
}
