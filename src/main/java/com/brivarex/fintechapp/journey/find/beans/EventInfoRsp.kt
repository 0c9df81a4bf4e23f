package com.brivarex.fintechapp.journey.find.beans

/**
 * Description: 获取EventInfo接口的rsp
 */
data class EventInfoRsp(
    val code: Int? = null,
    val eventId: String? = null,
    val desc: String? = null,
    val entityCode: String? = null
)
