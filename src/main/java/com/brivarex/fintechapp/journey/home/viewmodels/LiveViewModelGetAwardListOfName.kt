package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * 获取中奖名单
 */
suspend fun getAwardListOfName(
   businessId: String,
   pageIndex: Int,
   pageSize: Int
) =
   HomeApiManager.getService().getAwardListOfName(businessId, pageIndex, pageSize)
