package com.brivarex.fintechapp.journey.account.beans

/*
 * @Description: 积分兑换券
 */
data class ScoreExchangeReq(
    val userId: String? = null,
    val couponCode: String? = null
)
