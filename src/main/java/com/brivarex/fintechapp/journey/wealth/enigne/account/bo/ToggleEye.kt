/*
 * Suspends on updateUserBehavior with 20 and the eye helper's getEyeFlag(2, 1) result, and returns
 * the HttpWrapper response.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

internal suspend fun AccountBoFragmentV2.toggleEye(): HttpWrapper<Any> = WealthApiManager.getService()
    .updateUserBehavior(20, AccountBoFragmentV2.getPropertyDataModelFrom(this@toggleEye).getEyeHelper().getEyeFlag(2, 1))
