/*
 * Carries one plan entry: its id, name, link, hint, status, optional plan and festival fields, and
 * task counts.
 */
package com.brivarex.fintechapp.journey.find.beans.response

/**
 * Both counts are nullable Float, and question is typed Any, so using it needs a cast.
 */
data class HealthPlanResponse(
    val completedCount: Float?,
    val entryId: Int,
    val entryName: String,
    val entryUrl: String,
    val festName: String?,
    val hint: String,
    val planName: String?,
    val question: Any,
    val remarks: String?,
    val status: String,
    val taskCount: Float?,
    val festImgUrl: String?
)
