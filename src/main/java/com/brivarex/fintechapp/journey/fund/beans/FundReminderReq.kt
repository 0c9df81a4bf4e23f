package com.brivarex.fintechapp.journey.fund.beans

/**
 * 1.记录日涨跌幅设置
 * 2.净值涨幅设置
 * 3.净值跌幅设置
 * 4.推送开关
 * */
data class FundReminderReq(var fundName: String? = null,
                           var windcode: String, var dayNavRiseFall: Int?,
                           var navRise: Int?, var navFall: Int?,
                           var dayRiseFallStatus: Int, var riseStatus: Int,
                           var fallStatus: Int, var eventStatus: Int,var startTime:Long? = null

)
