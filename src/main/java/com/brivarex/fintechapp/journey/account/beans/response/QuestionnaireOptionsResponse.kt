/*
 * One answer option of a questionnaire, with its number, text and score.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QuestionnaireOptionsResponse(
    val optionId: Int,
    val optionNo: Int,
    val content: String,
    val score: Int//该选项的分数
)
