/*
 * Submits the user's questionnaire answers and returns the computed result from the shared API
 * service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireReq
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResultResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun setQuestionnaireResult(req: QuestionnaireReq): BaseResult<QuestionnaireResultResp> {
    // The request is passed by the named argument request, so it reaches the parameter the service
    // method declares.
    return ApiServiceHolder.getService().setQuestionnaireResult(request = req)
}
