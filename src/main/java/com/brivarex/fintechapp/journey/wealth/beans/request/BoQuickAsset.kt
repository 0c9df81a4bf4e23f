/*
 * Mutable request bean for one quickly added asset; every property has a default, so it can be
 * created empty and filled field by field.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * Prices, amounts and quantities are nullable strings rather than numbers, while operateType,
 * ledgerType, investType and type fall back to fixed integers.
 */
class BoQuickAsset(
    var operateType: Int = 20,//操作类型
    var ledgerType: Int = 101,//账本类型
    var investType: Int = 10101,//投资类型编码
    var productName: String? = null,//标的名称
    var windCode: String? = null,//标的编码
    var caiyunCode: String? = null,//标的编码
    var startTime: Long? = null,//余额日期
    var purchasePrice: String? = null,//买入价
    var transactionCount: String? = null,//交易数量
    var balance: String? = null,//余额
    var profitBalance: String? = null,//赢利金额
    var buyPrice: String? = null,//买价
    var buyPricePercentage: String? = null,//买价百分比
    var sellPrice: String? = null,//卖价
    var sellPricePercentage: String? = null,//卖价百分比
    var assetPlatformId: String? = null,
    var tagName: String? = null,//自定义账户标签名
    var operationStatus: Int? = null,
    var earningsType: Boolean = false,
    var type: Int = 102,
    var add: Boolean = true,
    var tempCreateTime: Long = 0,
)
