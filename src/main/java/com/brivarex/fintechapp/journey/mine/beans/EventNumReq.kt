package com.brivarex.fintechapp.journey.mine.beans

/**
 * 请求参数
 */
data class EventNumReq(
    val takePartEventStatus: List<Int>? = null,
    val registeredFlag: Boolean? = null
)
