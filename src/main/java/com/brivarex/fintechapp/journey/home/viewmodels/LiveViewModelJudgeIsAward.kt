package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * 获取是否中奖
 */
suspend fun judgeIsAward(businessId: String) =
   HomeApiManager.getService().judgeIsAward(businessId)
