/*
 * Immutable form of a question answer with value equality; NewMessageBarSubmitReq holds a list of
 * these.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.util.ArrayList

data class QuestionnaireAnswerRequests(
    val questionId: String,
    val answerContentList: ArrayList<String>
)
