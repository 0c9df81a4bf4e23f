package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import wealthapi.WealthApiManager

private suspend fun hideRequest(fragment: AccountSpecialFragmentV2): HttpWrapper<Any?>? {
    // The sent value comes from hideState() at call time; the literals go unchanged.
    return WealthApiManager.instance.getAssetApi()
        .updateUserBehavior(20,
            fragment.propertyDataModel.hideState()
                .select(2, 1)
        )
}
