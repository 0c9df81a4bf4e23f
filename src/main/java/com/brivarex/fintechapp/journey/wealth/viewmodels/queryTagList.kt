package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * 查询标签列表
 */
suspend fun queryTagList():  BaseResult<QueryTagResp>  =
    AccountBookApiManager.getApi().queryTagList()
