package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * operateType falls back to 20 and investType to 10101, but ledgerType and quickResourceType must
 * always be passed. Amounts are strings, and four fields can be reassigned after construction.
 */
data class QuicklyAddReq (
    // 存款planID
    var depositPlanId:String? = null,
    // 操作状态。必须
    val operateType:Int = 20,
    // 账本类型。必须
    val ledgerType:Int,
    // 记账分类。账本分类编码，用户自选或选默认值
    val investType :Int? = 10101,
    // 商品名称
    val productName:String,
    // 商品代码
    val windCode:String?,
    // 昨日收益
    var profitBalance:String,
    // 提交时间
    val startTime:Long?,
    // 金额
    var balance:String,
    // 购买周期
    val buyPeriod:Int? = null,
    // 平台，存款的是平台名称，非存款的是平台ID
    var assetPlatformId:String,
    // 操作状态
    val operationStatus:Int? = null,
    // 基金代码或商品id
    val caiyunCode:String? = null,
    // 理财商品类型
    val assetType:Int? = null,
    // 快记分类
    val quickResourceType:Int,
    // 标签名称
    val tagName:String? = null
)
