/*
 * Mutable question id with its answer strings; QuestionnaireReq holds a list of these.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.util.ArrayList

class QuestionnaireAnswerRequest(var questionId: String, var answerContentList: ArrayList<String>)
