package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//查询列表
suspend fun queryNewsListByType(request: QueryListBody): BaseResult<SearchNewsRecommendResponse> =
    AccountBookApiManager.getApi().queryNewsListByType(
        pageIndex = request.pageIndex,
        pageSize = request.pageSize
    )
