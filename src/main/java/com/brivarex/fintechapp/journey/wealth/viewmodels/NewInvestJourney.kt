/*
 * Suspending call that puts the account id into a one-entry map and returns the wealth API's
 * latest invest journey response unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney

import wealthapi.WealthApiManager

//高收益账户-新的投资历程
suspend fun newInvestJourney(highIncomeAccountId: String) : HttpWrapper<HighIncomeInvestJourney> {
    return WealthApiManager.getWealthApi().queryLatestInvestJourney(map = hashMapOf(
        "highIncomeAccountId" to highIncomeAccountId,
    ))
}
