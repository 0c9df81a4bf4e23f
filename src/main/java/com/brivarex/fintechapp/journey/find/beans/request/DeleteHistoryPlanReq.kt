package com.brivarex.fintechapp.journey.find.beans.request

/**
 * Description: 删除 规划历史纪录Req
 */
data class DeleteHistoryPlanReq(
    var planType: Int,
    var planId: String,
    var channel:Int = 1
)
