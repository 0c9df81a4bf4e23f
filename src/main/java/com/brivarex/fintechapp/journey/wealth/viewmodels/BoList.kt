/*
 * Lists high-income accounts of one account type by sending that type in a string-keyed map.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp
import wealthapi.WealthApiManager

suspend fun boList(accountType: Int): HttpWrapper<BoListResp> {
    // The explicit Any value type lets the Int sit in the map.
    val req = hashMapOf<String, Any>("accountType" to accountType)
    return WealthApiManager.wealthNetHelper()
        .queryHighIncomeAccountList(req)
}
