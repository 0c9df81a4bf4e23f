/*
 * Performs the same call as agreementListRequest: the caller's appointment scene goes straight to
 * the agreement query, and the result returns unchanged.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

suspend fun pwpCommonAgreementRequest(appointmentScenes: Int): BaseResult<AgreementList> {
    return ServiceLocator.service.queryAgreementByAppointmentScenes(appointmentScenes)
}
