package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * 查询报告查阅数量及标记信息
 */

data class QueryServiceReportCountResp(

    val authFlag : Boolean? = null ,
    val reportCount: Int? = null ,
    val unReadFlag : Boolean? = null
)
