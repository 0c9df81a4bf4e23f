package com.brivarex.fintechapp.journey.wealth.analyse.bean

/**
 * 查询客户账本对应投资类型额所有收益信息
 */

data class QueryIncomeListAllReq(
    var ledgerType: Int? = null,//账本类型
    var customizeLedgerId: String? = null,//自定义账本ID
    var investType: Int? = null,//投资类型
    var uniqueBusinessId: String? = null,//客户ID
    var resourceType: Int? = null,//资源类型
)
