package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Description:消息是否已阅读
 */
data class MesIsReadResp(
    val message: String,
)
