/*
 * Holds the outcome of a finished questionnaire: score, status, risk tolerance, advice text and
 * time span.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QuestionnaireResultResp(
    val endTime: Long,
    val resultScore: Int,
    val resultStatus: Int,
    val riskBrief: String,
    val riskTolerance: Int,
    val startTime: Long,
    val suggestion: String
)
