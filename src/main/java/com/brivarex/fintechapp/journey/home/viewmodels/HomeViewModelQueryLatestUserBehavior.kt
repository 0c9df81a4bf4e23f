/*
 * Forwards a caller-built request object to the home service's queryLatestUserBehavior and returns
 * its result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorResponseData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * No validation or change is applied to data here.
 */
suspend fun queryLatestUserBehavior(
    data: QueryBehaviorRequestData,
): BaseResult<QueryBehaviorResponseData> = HomeApiManager.getService().queryLatestUserBehavior(data)
