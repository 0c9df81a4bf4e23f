/*
 * Describes one questionnaire question and its optional options and attributes, with answerMode
 * choosing the answer style from the companion codes.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.util.ArrayList

data class QuestionnaireTemplateResponse(
    val questionId: Int,
    val questionNo: Int,
    val questionType: Int,
    val title: String,
    val content: String,
    val answerMode: Int,
    val required: Int? = null,
    val options: ArrayList<QuestionnaireOptionsResponse>? = null,
    val attributes: QuestionnaireAttributesResponse? = null
) {
    /**
     * These are the codes answerMode is meant to match, and the score mode is 11, not 5.
     */
    companion object {
        const val ANSWER_MODE_SINGLE = 1
        const val ANSWER_MODE_MULTIPLE = 2
        const val ANSWER_MODE_TEXT = 3
        const val ANSWER_MODE_PHOTO = 4
        const val ANSWER_MODE_SCORE = 11
    }
}
