package com.brivarex.fintechapp.journey.miniprogram.beans.response

/**
 * 地图接口
 */
data class CheckLocationAuthResp(
    /**	授权检查成功, true：已授权 */
    val authCheckFlag: Boolean,

    )
