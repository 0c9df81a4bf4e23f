/*
 * Groups two nullable responses, so callers must null-check each one before use.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class FindHealthData(
    val answerEveryDayResponse: AnswerEveryDayResponse?,
    val healthPlanResponse: HealthPlanResponse?
)
