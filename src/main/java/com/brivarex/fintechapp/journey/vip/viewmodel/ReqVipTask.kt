/*
 * Suspends to load VIP tasks and picks one of two service endpoints based on achieveType.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipTask(achieveType: Int?, limit: Int?): BaseResult<VipNewTask> {
    // Only an exact match with the ordinal of TREASURE calls queryAchievePageTasks, which ignores
    // limit. A null or any other value, with limit 5 for example, goes to queryTasks. Reordering
    // AchieveTypeEnum changes this routing.
    return if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
        VipApiManager.getApiService().queryAchievePageTasks(achieveType)
    } else VipApiManager.getApiService().queryTasks(achieveType, limit)
}
