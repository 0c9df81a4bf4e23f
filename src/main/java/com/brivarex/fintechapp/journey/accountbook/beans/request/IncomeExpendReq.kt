package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
获取收支统计
 */
data class IncomeExpendReq (
    var recordMonth:Long = 0,
    var pageIndex:Int = 0,
    var pageSize:Int = 0,
    var investType:Int = 10501
)
