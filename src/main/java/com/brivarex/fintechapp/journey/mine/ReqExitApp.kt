/*
 * Sends a logout through the account API service, passing the request and token as given without
 * checks, and returns its BaseResult.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun reqExitApp(req: ExitAppReq, token: String): BaseResult<ExitAppResp> {
    val getService = ApiServiceHolder.getService()
    return getService.logout(req, token)
}
