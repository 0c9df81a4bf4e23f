/*
 * Reports the fragment's hide status to the asset API's updateUserBehavior with code 20, mapping
 * that status through select(2, 1) first.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import wealthapi.WealthApiManager

internal suspend fun hideRequest(fragment: AccountSpecialFragmentV2): HttpWrapper<Any> {
    return WealthApiManager.assetApi
        .updateUserBehavior(20,
            fragment.propertyDataModel.hideStatus
                .select(2, 1)
        )
}
