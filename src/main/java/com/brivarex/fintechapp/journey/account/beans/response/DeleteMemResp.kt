package com.brivarex.fintechapp.journey.account.beans.response

/**
 * @Description: 注销返回参数
 */
data class DeleteMemResp(
    val message: Any
)
