/*
 * Carries one benefit record's details: times as strings, allowed and used claim counts, and
 * package items.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Every field defaults to null, so any may be absent.
 */
data class BenefitRecordDetail(
    val serialId: String? = null, // 礼遇专区编号
    val title: String? = null, // 名称
    val releaseTime: String? = null, // 发布时间
    val startTime: String? = null, // 开始时间
    val endTime: String? = null, // 结束时间
    val maxChoicesTimes: Int? = null, // 可领取礼品次数
    val choicesTimes: Int? = null, // 已领取礼品次数
    val allowSameAward: Boolean? = null, // 是否允许多次选不同的礼品(false:不允许，true：允许)
    val packageDetails: List<PackInfoVO>? = null, // 套餐权益项列表
)
