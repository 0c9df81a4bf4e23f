/*
 * Holds a risk assessment outcome, with the same fields as QuestionnaireResultResp.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class RiskResultResp(
    val endTime: Long,
    val resultScore: Int,
    val resultStatus: Int,
    val riskBrief: String,
    val riskTolerance: Int,
    val startTime: Long,
    val suggestion: String
)
