package com.brivarex.fintechapp.journey.fund.beans.response

/**
 * Only returnValue and juyuanCode may be null; targetList is non-null yet may be empty.
 */
data class RelatedFundInfo(
    // 产品代码
    val productCode: String,
    // 回报率值
    val returnValue: String?,
    // 回报率类型中文
    val returnTypeCn: String,
    // 产品名称
    val productName: String,
    // 支持周期定投标识
    val supportPeriodicFlag: String,
    // 风险等级
    val amacRisk5Level: String,
    // 目标列表
    val targetList: List<String>,
    // 摘要描述
    val summaryDesc: String,
    // 产品类型
    val prodType: String,
    // 销售类型
    val salesType: String,
    // 销售类型描述
    val salesTypeDesc: String,
    // Wind代码
    val windCode: String,
    // 聚源代码
    val juyuanCode: String?
)
