package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.OptionalInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * 查询自选信息列表
 */
suspend fun queryOptionalList(req: WindCodeListReq): BaseResult<OptionalInfoResp> =
    AccountBookApiManager.getApi().queryOptionalList(req)
