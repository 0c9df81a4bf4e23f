/*
 * Suspends to load tasks through queryOpenTasks, passing achieveType and limit on as given, nulls
 * included, and returns the BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipTaskTourist(achieveType: Int?, limit: Int?): BaseResult<VipNewTask> {
    return VipApiManager.getApiService().queryOpenTasks(achieveType, limit)
}
