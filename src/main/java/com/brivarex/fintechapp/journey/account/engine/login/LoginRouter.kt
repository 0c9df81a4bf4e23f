package com.brivarex.fintechapp.journey.account.engine.login

import android.content.Context

/**
 * Sends the user to the login screen for callers that route there by this name; the check for a
 * logout in progress and the launch itself are [LoginGuard]'s.
 */
object LoginRouter {

    @JvmStatic
    fun toLogin(context: Context) = LoginGuard.launchLogin(context)
}
