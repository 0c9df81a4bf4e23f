/*
 * Calls searchLeaderboardInfo, with no arguments, on the API from AccountBookApiManager.getApi()
 * and returns its BaseResult as is; it must run inside a coroutine.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchRecommendBottomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchLeaderBoardInfo(): BaseResult<SearchRecommendBottomResp> = AccountBookApiManager.getApi().searchLeaderboardInfo()
