package com.brivarex.fintechapp.journey.miniprogram.beans.response

/**
 * 地图接口
 */
data class CreateLocationAuthResp(
    /**	授权登记状态,true：登记成功 */
    val authRegistFlag: Boolean,

    )
