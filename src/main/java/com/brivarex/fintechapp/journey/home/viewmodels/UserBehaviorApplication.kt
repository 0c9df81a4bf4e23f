/*
 * Forwards a caller-built behavior request to the home service's reportUserBehavior and returns
 * its result; userBehaviorConcernResult makes the same call.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

public suspend fun userBehaviorApplication(data: UserBehaviorRequest): BaseResult<UserBehaviorRes> {
    return HomeApiManager.getService().reportUserBehavior(data)
}
