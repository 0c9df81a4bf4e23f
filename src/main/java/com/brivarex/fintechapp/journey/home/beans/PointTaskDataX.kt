/*
 * Has the same fields as PointTaskData, but every property is nullable, so callers must null-check
 * counts, progress and ids before using them.
 */
package com.brivarex.fintechapp.journey.home.beans

data class PointTaskDataX(
    val completeTaskCount: Int?,
    val completeTaskLimits: Int?,
    val pointAmount: Int?,
    val pointTaskId: String?,
    val pointTaskName: String?,
    val releaseTime: Any?,
    val tagName: String?,
    val taskAwardType: Int?,
    val taskIntroduction: String?,
    val taskMark: String?,
    val taskProgress: Int?,
    val taskTagId: String?,
    val taskType: String?,
    val userTaskId: Any?
)
