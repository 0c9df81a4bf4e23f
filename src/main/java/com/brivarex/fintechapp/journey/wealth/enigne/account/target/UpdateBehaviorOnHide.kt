package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

// Reports behavior type 20 with a value of 2 or 1 depending on the current switch state
suspend fun AccountTargetDetailActivity.updateBehaviorOnHide(): HttpWrapper<Any> {
    // switchState is read when the request is built, not after the call returns.
    return WealthApiManager.assetApi.updateUserBehavior(
        20,
        propertyDataModel.hideStatus.select(2, 1)
    )
}
