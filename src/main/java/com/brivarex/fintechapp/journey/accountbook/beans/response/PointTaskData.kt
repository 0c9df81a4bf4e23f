/*
 * Describes one points task; every field, including amount and progress, is a string.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class PointTaskData(
    val pointTaskId: String,
    val pointTaskName: String,
    val pointAmount: String,
    val taskMark: String,
    val taskProgress: String,
    val taskType: String
)
