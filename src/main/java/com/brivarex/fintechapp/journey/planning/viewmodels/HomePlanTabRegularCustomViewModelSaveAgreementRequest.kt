/*
 * Records agreement ids for the current user through the agreement service provider's history
 * insert. It is the same call saveAgreement in HomePlanTabViewModel makes through the home API
 * service, and the caller's request is passed on unchanged.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.planning.beans.response.AgreementSaveResp

internal suspend fun HomePlanTabRegularCustomViewModel.saveAgreementRequest(request: AgreementIdRequest): BaseResult<AgreementSaveResp> {
    // The user id is read from the stored session on each call, and a null id becomes an empty
    // string, so the request is still sent.
    return AgreementServiceProvider.getService().historyInsert(
        userId = UserSession.loadUserResp(AppContextHolder.getApp()).userId?.toString() ?: "",
        agreementIdRequest = request
    )
}
