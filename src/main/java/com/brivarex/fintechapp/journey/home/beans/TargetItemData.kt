/*
 * Carries one goal item's data as nullable values, which can be written out through Java object
 * serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class TargetItemData (
    val completeDay: Int?,
    val endTime: Long?,
    val expectedDate: Int?,
    val expectedRate: Double? = 0.00,
    val isCompletedGoal: Int?,
    val modifiedTime: String?,
    val platformGoalName: String?,
    val recordDayNum: Int?,
    val remainedDay: Int?,
    val remark: String?,
    val startTime: Long?,
    val tagCode: String?,
    val tagId: String?,
    var playedViewAnim: Boolean = false
) : Serializable
