package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Description:消息已读请求参数
 */
data class MessageReadReq(
    val infoId: String,
)
