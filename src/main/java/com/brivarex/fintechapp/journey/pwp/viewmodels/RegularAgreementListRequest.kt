/*
 * Fetches the agreement list with the appointment scene fixed at 11, so callers supply no
 * arguments.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

suspend fun regularAgreementListRequest(): BaseResult<AgreementList> {
    return ServiceLocator.service.queryAgreementByAppointmentScenes(11)
}
