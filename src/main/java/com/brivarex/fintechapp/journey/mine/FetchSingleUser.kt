/*
 * Fetches a single-user response from the account API service, looking the service up on each call
 * and returning its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun fetchSingleUser(): BaseResult<SingleUserResp> {
    val getService = ApiServiceHolder.getService()
    return getService.getSingleUser()
}
