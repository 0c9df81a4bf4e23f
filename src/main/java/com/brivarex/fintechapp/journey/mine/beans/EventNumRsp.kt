package com.brivarex.fintechapp.journey.mine.beans

/**
 * 返回的实体
 */
data class EventNumRsp(
    val total: Long? = null
)
