/*
 * Callbacks through which a login flow reports start, finish, cancel and token, and answers login
 * state.
 */
package com.brivarex.fintechapp.journey.account.engine.login

interface LoginCallback {
    /** 开始登录 */
    fun onLoginStart()

    /**
     * 登录完成
     */
    fun onLoginFinish()

    /**
     * 登录取消
     */
    fun onLoginCancel()

    fun onLoginToken(token: String)

    /**
     * 是否已登录
     */
    fun isLoggedIn(): Boolean

}
