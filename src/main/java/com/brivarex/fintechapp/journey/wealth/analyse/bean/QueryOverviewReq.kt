package com.brivarex.fintechapp.journey.wealth.analyse.bean

/**
 *  客户账本功能概述
 */

data class QueryOverviewReq(
    var ledgerType: Int? = null,//账本类型
    var customizeLedgerId: String? = null,//自定义账本ID
    var uniqueBusinessId: String? = null,//客户ID
    var resourceType: Int? = null,//资源类型
    var requestDay: Int? = null,//查询天数
    var targetId: String? = null,//账户目标ID
    var pageNum: Int? = null,//页码
)
