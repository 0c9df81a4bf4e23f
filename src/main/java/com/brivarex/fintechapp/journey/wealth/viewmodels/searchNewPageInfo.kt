/*
 * Forwards the SearchPageInfoReq to searchPageInfo on the API from AccountBookApiManager.getApi()
 * and returns its BaseResult of SearchNewAllRecommendResp unchecked; it suspends, so callers need
 * a coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchPageInfoReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewAllRecommendResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchNewPageInfo(req: SearchPageInfoReq): BaseResult<SearchNewAllRecommendResp> =
    AccountBookApiManager.getApi().searchPageInfo(req)
