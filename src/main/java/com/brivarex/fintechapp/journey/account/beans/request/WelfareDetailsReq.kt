package com.brivarex.fintechapp.journey.account.beans.request

// 收藏中心优惠
data class WelfareDetailsReq(
    val userAwardId: String? = null,
)
