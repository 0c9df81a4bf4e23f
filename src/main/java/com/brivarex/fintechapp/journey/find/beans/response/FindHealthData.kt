/*
 * Pairs two nullable parts, either of which may be absent, so each must be null-checked before
 * use.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindHealthData(
    val answerEveryDayResponse: AnswerEveryDayResponse?,
    val healthPlanResponse: HealthPlanResponse?
)
