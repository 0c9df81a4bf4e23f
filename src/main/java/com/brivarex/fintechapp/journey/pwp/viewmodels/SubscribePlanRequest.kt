/*
 * Builds an AppointmentPWPReq from the plan id, scene, consent ids and wealth requirement, then
 * submits it through the shared service's makeAppointment.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq

suspend fun subscribePlanRequest(
    fpId: Int?,
    appointmentScenes: Int,
    consentIdList: List<Int>?,
    wealthRequirement: String?
): BaseResult<Any> {
    val req = AppointmentPWPReq(
        fpId,
        appointmentScenes,
        consentIdList
    ).apply {
        // The nullable inputs pass through unchanged, with no defaults substituted here.
        this.wealthRequirement = wealthRequirement
    }
    return ServiceLocator.service.makeAppointment(req)
}
