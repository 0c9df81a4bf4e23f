/*
 * Builds an appointment request from the given fpId, scene code and consent ids, then submits it
 * through the shared service locator and returns that BaseResult.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq

suspend fun getSubscribeNotCallback(
    fpId: Int?, appointmentScenes: Int, consentIdList: List<Int>, wealthRequirement: String?
): BaseResult<Any> {
    val appointmentPWPReq = AppointmentPWPReq(
        fpId,
        appointmentScenes,
        consentIdList
    )
    // The constructor does not take this value, so it is set afterwards; a null argument leaves
    // the field null.
    appointmentPWPReq.wealthRequirement = wealthRequirement
    return ServiceLocator.service.makeAppointment(appointmentPWPReq)
}
