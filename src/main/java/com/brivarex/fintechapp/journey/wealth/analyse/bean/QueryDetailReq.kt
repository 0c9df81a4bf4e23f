package com.brivarex.fintechapp.journey.wealth.analyse.bean

/**
 * 客户查询收益明细
 */

data class QueryDetailReq(
    var ledgerType: Int? = null,//账本类型
    var investType: Int? = null,//投资类型
    var timeTab: Int? = null,//时间筛选
    var resourceType: Int? = 1,//资源类型
    var uniqueBusinessId: String? = null,//客户ID
    var incomeDate: Long? = null//收益日期
)
