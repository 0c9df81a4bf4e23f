package com.brivarex.fintechapp.journey.vip.beans

/**
 * <p>奖励信息</p>
 */
data class AwardInfo(

    val awardId: String? = null,
    val benefitId: String? = null,
    val awardTitle: String?= null
)
