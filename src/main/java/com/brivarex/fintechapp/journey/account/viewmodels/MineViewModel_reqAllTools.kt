/*
 * Requests the full tool list from the account API service, with no parameters.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.beans.AllToolsRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The type argument is nullable, so callers must allow for a null tool payload.
 */
suspend fun reqAllTools(): BaseResult<AllToolsRsp?>{
    val apiService = ApiServiceHolder.getService()
    return apiService.reqAllTools()
}
