/*
 * Queries consent data for an event, passing eventId and entityCode to the shared service as
 * separate arguments rather than a request object.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.NewActiveConsentResp

suspend fun newActivePwpConsentRequest(
    eventId: String,
    entityCode: String
): BaseResult<NewActiveConsentResp> {
    return ServiceLocator.service.queryConsentByEventId(eventId, entityCode)
}
