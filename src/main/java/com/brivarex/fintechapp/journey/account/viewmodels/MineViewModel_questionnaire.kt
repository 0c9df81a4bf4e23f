/*
 * Loads a questionnaire of the given type from the account API service, passing the type string
 * through unchanged and returning the service result as is.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun questionnaire(questionnaireType: String): BaseResult<QuestionnaireResp> {
    val apiService = ApiServiceHolder.getService()
    return apiService.questionnaire(
        questionnaireType = questionnaireType
    )
}
