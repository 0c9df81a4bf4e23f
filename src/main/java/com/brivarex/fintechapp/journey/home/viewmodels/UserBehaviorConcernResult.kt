/*
 * Sends the given behavior request through reportUserBehavior unchanged, as
 * userBehaviorApplication does, so the two calls differ only in what callers put in the request.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

public suspend fun userBehaviorConcernResult(data: UserBehaviorRequest): BaseResult<UserBehaviorRes> {
    return HomeApiManager.getService().reportUserBehavior(data)
}
