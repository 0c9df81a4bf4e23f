/*
 * Sends an UpdateOrSaveTpnsReq through the home service's updateTpnsToken call.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun updateOrSaveTpns(userId: String?, req: UpdateOrSaveTpnsReq): BaseResult<Any> {
    // A null userId is sent as an empty string, so the call is still made.
    return HomeApiManager.getService()
        .updateTpnsToken(userId ?: "", req = req)
}
