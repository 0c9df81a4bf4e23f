package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * 获取直播活动详情
 */
suspend fun getEventDetail(eventId: String, entityCode: String) =
   HomeApiManager.getService().getEventDetail(eventId, entityCode)
