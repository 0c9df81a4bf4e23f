/*
 * Fetches a single user record from the account service in one suspending call.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/**
 * This must be called from a coroutine or from another suspend function.
 */
suspend fun simpleUser(): BaseResult<SingleUserResp> {
    return ApiServiceHolder.getService().getSingleUser()
}
