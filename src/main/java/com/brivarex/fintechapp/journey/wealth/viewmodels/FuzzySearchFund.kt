/*
 * Builds a QueryFuzzyFundReq from a keyword and fund type, then sends it to the account-book fund
 * search and returns the wrapped FundSearchResp.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

private suspend fun fuzzySearchFund(keyword: String?, fundType: String): HttpWrapper<FundSearchResp> {
    // A null keyword becomes an empty string here, so the request always has a non-null key. The
    // product search, by contrast, passes null through.
    val req = QueryFuzzyFundReq(keyword ?: "", fundType)
    // The first parameter keeps its default value.
    return AccountBookApiManager.getApi().searchFund(key = req)
}
