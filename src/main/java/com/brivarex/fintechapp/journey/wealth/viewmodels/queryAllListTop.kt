/*
 * Suspends to fetch the top financing recommendations from the account book API, taking no
 * arguments and returning its BaseResult directly.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.TopRecommendResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryAllListTop(
): BaseResult<TopRecommendResp> {
    // Any exception from this call reaches the caller, since nothing here catches it.
    return AccountBookApiManager.getApi().queryFinancingRecommendTop()
}
