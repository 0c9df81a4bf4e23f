/*
 * Deletes one high-income account by sending its id and account type together in a map to the
 * wealth helper.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import wealthapi.WealthApiManager

suspend fun deleteAccount(accountId: String, accountType: Int): HttpWrapper<Any> {
    // The id goes under the key "highIncomeAccountId", not "accountId".
    val req = hashMapOf<String, Any>(
        "highIncomeAccountId" to accountId,
        "accountType" to accountType
    )
    return WealthApiManager.wealthNetHelper()
        .deleteHighIncomeAccount(req)
}
