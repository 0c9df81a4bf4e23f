package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * 查询产品收益率和比对基准收益率响应数据
 */

data class QueryProportionResp(

    val returnChartList : List<ReturnChart>? = null ,
    val maxDownside : String? = null ,
    val productReturn : String? = null ,
    val peakDate : Long? = null ,
    val valleyDate: Long? = null ,
    val intervalStartDate : Long? = null ,
    val intervalEndDate : Long? = null
)
