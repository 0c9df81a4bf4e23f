/*
 * Wraps the account-book API's product search in a suspend call that forwards the keyword and
 * product type by name.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

/**
 * A null keyword reaches the API call unchanged. Named arguments keep each value on the right
 * parameter whatever their declared order.
 */
private suspend fun fuzzySearch(keyword: String?, prodType: Int): HttpWrapper<FuzzySearchResp> {
    // The first parameter keeps its default value.
    return AccountBookApiManager.getApi().fuzzySearchProduct(key = keyword, prodType = prodType)
}
