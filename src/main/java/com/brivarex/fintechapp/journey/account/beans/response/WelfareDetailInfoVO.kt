/*
 * Immutable record of one award, its campaign, usage rule and timing.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WelfareDetailInfoVO(
    val awardCode: String,
    val awardEffectiveTime: String,
    val awardItemId: Int,
    val awardName: String,
    val awardUseRule: String,
    val awardVerificationCode: String,
    val campaginId: String,
    val campaignName: String,
    val associateItemName: String,
    val releaseTime: String
)
