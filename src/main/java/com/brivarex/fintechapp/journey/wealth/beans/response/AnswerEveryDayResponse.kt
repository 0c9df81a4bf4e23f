/*
 * Daily question entry response: both counts and remarks may be null, while festival, hint and
 * planName are untyped Any.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AnswerEveryDayResponse(
    val completedCount: Float?,
    val entryId: Int,
    val entryName: String,
    val entryUrl: String,
    val festival: Any,
    val hint: Any,
    val planName: Any,
    val question: String,
    val remarks: String?,
    val status: String,
    val taskCount: Float?
)
