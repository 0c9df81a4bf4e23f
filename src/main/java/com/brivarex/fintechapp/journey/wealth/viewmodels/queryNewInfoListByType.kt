package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//查询列表
suspend fun queryNewInfoListByType(queryListBody: QueryAllBody): BaseResult<NewQueryTypeAllBean> =
    AccountBookApiManager.getApi().queryNewTypeAllList(queryListBody)
