/*
 * Requests the agreement list with the appointment scene fixed at 6, so callers pass nothing and
 * cannot choose the scene.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

suspend fun invitationCodeAgreementListRequest(): BaseResult<AgreementList> {
    return ServiceLocator.service.queryAgreementByAppointmentScenes(6)
}
