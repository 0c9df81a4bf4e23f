/*
 * Suspending call that hands the caller's map, whose keys the caller chooses, straight to
 * queryHighIncomeStrategy and returns the wrapped strategy response.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyResp

import java.util.HashMap

//账本详情对应的资产策略列表
suspend fun strategyList(req: HashMap<String, Any>) : HttpWrapper<AssetStrategyResp> {
    return AccountBookApiManager.getApi().queryHighIncomeStrategy(req)
}
