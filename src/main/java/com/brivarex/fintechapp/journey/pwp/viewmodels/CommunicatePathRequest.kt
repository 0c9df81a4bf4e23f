/*
 * Suspends while the shared service runs getCustomerAcquisitionUrl and returns its
 * MyPWPCommunicatePath inside a BaseResult, with no local processing.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath

suspend fun communicatePathRequest(): BaseResult<MyPWPCommunicatePath> {
    return ServiceLocator.service.getCustomerAcquisitionUrl()
}
