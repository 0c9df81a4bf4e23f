/*
 * Request carrying a result status, start and end times, and a list of question answers.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.util.ArrayList

data class NewMessageBarSubmitReq(
    val resultStatus: Int,
    val startTime: Long,
    val endTime: Long,
    val questionnaireAnswerRequests: ArrayList<QuestionnaireAnswerRequests>
)
