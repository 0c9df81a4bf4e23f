/*
 * Sends the user's city to the API service's save call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/**
 * Returns the call's result as is.
 */
suspend fun updateUserCity(req: UpdateCityReq) =
    ApiServiceHolder.getService().saveUserCity(req)
