/*
 * Fetches the agreement list for whichever appointment scene the caller passes, suspending on the
 * shared service and returning its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

suspend fun agreementListRequest(appointmentScenes: Int): BaseResult<AgreementList> {
    return ServiceLocator.service.queryAgreementByAppointmentScenes(appointmentScenes)
}
