/*
 * Suspending call that fetches the Jiuyan total score from the wealth API and returns the wrapped
 * result unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.home.beans.Jiuyan

import wealthapi.WealthApiManager

suspend fun smartisland(): HttpWrapper<Jiuyan> {
    return WealthApiManager.getWealthApi().getJiuyanTotalScore()
}
