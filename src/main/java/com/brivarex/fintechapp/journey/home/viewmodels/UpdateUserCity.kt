/*
 * Saves the user's city via ApiServiceHolder, not HomeApiManager.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Its BaseResult holds Any?, so the body may be null.
 */
suspend fun updateUserCity(data: UpdateCityReq): BaseResult<Any?> {
    val apiService = ApiServiceHolder.getService()
    return apiService.saveUserCity(data)
}
