package com.brivarex.fintechapp.journey.miniprogram.manager

/**
 * What the account screens tell the open mini programs: a login or a new token is passed on to
 * them (they take the user's identity from it), a logout or account switch closes them. The
 * broadcasts themselves are sent by [MiniProgramSessionBroadcaster].
 */
object MiniProgramManager {

    fun onLogin(token: String?) = MiniProgramSessionBroadcaster.sendLoginBroadcast(token ?: "")

    fun updateToken(token: String?) = MiniProgramSessionBroadcaster.sendLoginBroadcast(token ?: "")

    fun release() = MiniProgramSessionBroadcaster.sendLogoutBroadcast()

    fun clearAll() = MiniProgramSessionBroadcaster.sendLogoutBroadcast()
}
