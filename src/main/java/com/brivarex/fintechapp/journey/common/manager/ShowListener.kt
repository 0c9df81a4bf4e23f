package com.brivarex.fintechapp.journey.common.manager

/**
 * 显示回调监听
 */
interface ShowListener {
    /**
     * 显示时回调
     */
    fun onShow()
}
