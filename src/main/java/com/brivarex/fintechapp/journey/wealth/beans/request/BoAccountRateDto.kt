package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * 详细日期的收益率数据
 *
 * */
class BoAccountRateDto(
    var intoAndOutPoint: Int? = null,//进出账点
    var rorDate: String? = null,//收益率日期
    var value: String? = null,//收益率
    var date: Long = 0,//收益率日期，时间戳

    )
