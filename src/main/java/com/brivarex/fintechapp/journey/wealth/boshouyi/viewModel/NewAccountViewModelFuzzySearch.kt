/*
 * Searches products by keyword through the account-book API and returns the FuzzySearchResp
 * result.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * keyword may be null and is passed on as key without change; prodType is sent with no range
 * check.
 */
suspend fun fuzzysearch( keyword: String?,prodType: Int): BaseResult<FuzzySearchResp> {
    val api = AccountBookApiManager.getApi()
    // The headers argument is left at its default value
    return api.fuzzySearchProduct(key = keyword,prodType = prodType)
}
