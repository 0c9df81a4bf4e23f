/*
 * Passes the SearchKeyWordBanner request straight to searchKeyWordBanner on the API from
 * AccountBookApiManager.getApi() and returns its BaseResult unchanged; callers must be inside a
 * coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchKeyWordBanner
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchKeyWordBanner(req: SearchKeyWordBanner): BaseResult<SearchKeyWordBannerResponse> = AccountBookApiManager.getApi().searchKeyWordBanner(req)
