/*
 * Holds one award record from a response as an immutable value, with every property nullable and
 * defaulted so it can be built with any subset of fields.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Every property defaults to null except useStatus, which defaults to true. effectiveTimeStatus is
 * the only var, so it can be changed after construction.
 */
data class WelfareDetailsResp(
    val userAwardId: String? = null,
    val awardIntroduction: String? = null,
    val awardTitle: String? = null,
    val awardType: Int? = null,
    val secondType:Int? = null,
    val itemStatus: Int? = null,
    val effectiveStartTime:Long? = null,
    val effectiveEndTime: Long? = null,
    var effectiveTimeStatus: Long? = null,
    val awardSource: String? = null,
    val campaignName: String? = null,
    val createTime:Long? = null,
    val releaseTime: Long? = null,
    val extra: WelfareExtra? = null,
    val useStatus:Boolean? = true,
    val url: String? = null,
    val awardStatus: String? = null,
    val packageSerialId: String? = null
)
