package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

/**
 * Describe:与CS的请求
 *
 * @param csmsgType csmsg type
 * @param csmsgContent csmsg type关联文本
 *
 */
data class SendCSMessageReq(
    val csmsgType: Int,
    val csmsgContent: String? = null
)
