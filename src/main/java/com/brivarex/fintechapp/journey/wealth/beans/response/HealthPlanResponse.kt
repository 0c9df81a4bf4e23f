/*
 * Plain data holder for a plan entry, with nullable float counts and an untyped question that
 * readers must cast.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class HealthPlanResponse(
    val completedCount: Float?,
    val entryId: Int,
    val entryName: String,
    val entryUrl: String,
    val festival: String?,
    val hint: String,
    val planName: String?,
    val question: Any,
    val remarks: String?,
    val status: String,
    val taskCount: Float?
)
