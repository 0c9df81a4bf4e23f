package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * 获取最新的活动详情
 */
suspend fun getNewActiveDetail(eventId: String, entityCode: String) =
   HomeApiManager.getService().getActivityDetail(NewActiveDetailReq(eventId, entityCode))
