/*
 * Sends a user behavior report to the home service and returns the raw result unchanged, without
 * switching dispatcher, catching errors or touching any view model.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

internal class UserBehaviorThumbsUpCoroutine(
    private val data: UserBehaviorRequest,
) {
    suspend operator fun invoke(): BaseResult<UserBehaviorRes> {
        return HomeApiManager.getService().reportUserBehavior(data)
    }
}
