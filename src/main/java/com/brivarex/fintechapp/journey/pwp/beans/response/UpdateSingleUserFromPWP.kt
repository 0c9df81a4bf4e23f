/*
 * Sends a single-user update request of the PWP type to the account book API.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The result's type argument is Any, so callers get no typed payload and can only inspect the
 * wrapper.
 */
suspend fun updateSingleUserFromPWP(req: UpdateSingleUserInfoFromPWPReq): BaseResult<Any> {
    return AccountBookApiManager.getApi().updateSingleUserInfo(req)
}
