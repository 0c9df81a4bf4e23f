/*
 * Holds one daily-answer entry's data, including whether it is available.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class AnswerEveryDayResponse(
    val completedCount: Float?,
    val entryId: Int,
    val entryName: String,
    val entryUrl: String,
    val festName: Any,
    val hint: Any,
    val planName: Any,
    val question: String,
    val remarks: String?,
    val status: String,
    val taskCount: Float?,
    val available: Boolean,
)
