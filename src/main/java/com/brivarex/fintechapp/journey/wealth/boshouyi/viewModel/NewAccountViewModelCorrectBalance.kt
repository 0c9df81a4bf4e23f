/*
 * Passes a CorrectBalance body to the wealth API's correctBalance call and returns the BaseResult
 * without checking or mapping it.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.CorrectBalance
import wealthapi.WealthApiManager

suspend fun correctBalance(balance: CorrectBalance): BaseResult<Any> {
    val api = WealthApiManager.getApi()
    return api.correctBalance(balance)
}
