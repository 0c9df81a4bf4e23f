/*
 * Saves the user's city through the account service as a suspending call.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The result's type argument is Any?, so the wrapped payload may be null.
 */
suspend fun updateUserCity(req: UpdateCityReq): BaseResult<Any?> {
    return ApiServiceHolder.getService().saveUserCity(req)
}
