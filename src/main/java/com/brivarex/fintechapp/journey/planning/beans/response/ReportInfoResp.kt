package com.brivarex.fintechapp.journey.planning.beans.response

/**
 * 报告信息查阅明细响应数据
 */

data class ReportInfoResp(
    val fileListType : String? = null,
    val fileId : Long? = null ,
    val fileCreateDate : String? = null ,
    val fileExpirationDate : String? = null,
    val fileName : String? = null,
    val promiseType : String? = null ,
    val isSigned : String? = null,
    val isRead : String? = null
)
