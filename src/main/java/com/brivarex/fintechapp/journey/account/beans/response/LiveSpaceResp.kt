package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Description: 积分商城数据
 */
data class LiveSpaceResp(
    val data: String,
    val iv: String,
    val key: String,
    val pointsMallLink: String,
    val sign: String,
)
