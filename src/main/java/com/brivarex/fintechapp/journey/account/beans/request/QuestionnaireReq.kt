/*
 * Questionnaire submission whose numeric fields default to 0.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.util.ArrayList

class QuestionnaireReq @JvmOverloads constructor(
    var resultStatus: Int = 0,
    var questionnaireId: Long = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var questionnaireAnswerRequests: ArrayList<QuestionnaireAnswerRequest>
)
