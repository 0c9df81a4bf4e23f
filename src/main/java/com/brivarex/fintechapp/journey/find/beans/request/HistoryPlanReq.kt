package com.brivarex.fintechapp.journey.find.beans.request

/**
 * 历史任务请求数据类
 */
data class HistoryPlanReq(
    var planType: Int,
    var startTime: Long,
    var endTime: Long,
    val channel:Int = 1,
    val pageSize:Int = 999,
    val pageIndex:Int = 1
)
