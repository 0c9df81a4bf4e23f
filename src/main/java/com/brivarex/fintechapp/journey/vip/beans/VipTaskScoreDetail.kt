/*
 * A score detail entry whose eight fields all default to null, so date, memberValue and noStat may
 * be absent.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipTaskScoreDetail(
    val name: String? = null,
    val date: Long? = null,
    val icon: String? = null,
    val desc: String? = null,
    val achieveTypeName: String? = null,
    val memberValue: Int? = null,
    val policyStatus: String? = null,
    val noStat: Boolean? = null
)
