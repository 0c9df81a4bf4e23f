/*
 * Gets the recommend list from the account book API with the fixed arguments 1, 1 and 10, and
 * returns the FindSearchResp result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp

/**
 * 搜索接口
 */
suspend fun getSearchRecommendData(): BaseResult<FindSearchResp> {
    val api = AccountBookApiManager.getApi()
    return api.queryRecommendListByType(1, 1, 10)
}
