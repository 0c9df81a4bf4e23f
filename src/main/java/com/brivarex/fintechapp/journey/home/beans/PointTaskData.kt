/*
 * Holds one point task's counts, limits, point amount, progress and tag details; every field is
 * non-null, while releaseTime and userTaskId are typed Any.
 */
package com.brivarex.fintechapp.journey.home.beans

data class PointTaskData(
    val completeTaskCount: Int,
    val completeTaskLimits: Int,
    val pointAmount: Int,
    val pointTaskId: String,
    val pointTaskName: String,
    val releaseTime: Any,
    val tagName: String,
    val taskAwardType: Int,
    val taskIntroduction: String,
    val taskMark: String,
    val taskProgress: Int,
    val taskTagId: String,
    val taskType: String,
    val userTaskId: Any
)
