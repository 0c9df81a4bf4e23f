/*
 * Suspends to fetch the asset history selection info from the account book API, taking no
 * arguments and returning its BaseResult directly.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetHistoryChooseInfo
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryHistoryChooseInfo(): BaseResult<AssetHistoryChooseInfo> {
    // Nothing here catches errors, so any exception from the call reaches the caller.
    return AccountBookApiManager.getApi().queryHistoryChooseInfo()
}
