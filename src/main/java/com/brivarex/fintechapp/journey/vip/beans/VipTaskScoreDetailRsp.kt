/*
 * Holds a task score breakdown: nullable value and version fields, all defaulting to null, plus
 * titled sub-detail groups.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipTaskScoreDetailRsp (
    val subDetails: List<VipTaskScoreSubDetail>? = null,
    val lastTime: Long? = null,
    val achieveTypeName: String? = null,
    val memberValue: Int? = null,
    val assetValue: Int? = null,
    val missionValue: Int? = null,
    val contact: String? = null,
    val achieveVersion: Int? = null,
    val selAchieveVersion: Int? = null,
    var achieveType: Int? = null,
)
