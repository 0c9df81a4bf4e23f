/*
 * Queries medal profile info for the given user id from the account API service, forwarding the id
 * unchecked and returning its BaseResult.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.MineMedalInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun reqMedalInfo(userId: String): BaseResult<MineMedalInfoResp> {
    val getService = ApiServiceHolder.getService()
    return getService.queryMedalProfileInfo(userId)
}
