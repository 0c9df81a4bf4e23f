/*
 * Describes one point task; all fields are nullable, only pointTaskName can be reassigned, and
 * four lack defaults.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MinePointTaskData(
    val pointAmount: Int? = 0,
    val pointTaskId: String? = "",
    var pointTaskName: String? = "",
    val taskCycle: Int?,
    val taskMark: String?,
    val appUrl: String?,
    val taskType: String?,
    val taskProgress: Int? = null
)
