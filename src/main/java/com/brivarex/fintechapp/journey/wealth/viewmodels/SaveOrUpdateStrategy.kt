/*
 * Suspending call that sends the given map unchanged to the wealth API's saveOrUpdateTag and
 * returns its untyped wrapped result.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

import java.util.HashMap

import wealthapi.WealthApiManager

//标签编辑/保存
suspend fun saveOrUpdateStrategy(map: HashMap<String, Any>) : HttpWrapper<Any> {
    return WealthApiManager.getWealthApi().saveOrUpdateTag(map)
}
