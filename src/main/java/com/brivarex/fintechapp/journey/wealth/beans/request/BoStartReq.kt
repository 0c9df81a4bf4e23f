package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * Every field has a default. targetRor starts as "0" rather than null, and quickAddAssetList
 * carries the assets as one BoAssetReq.
 */
class BoStartReq(
    var accountType: Int = 2,//开户类型
    var topDate: Long? = null,//自定义账户置顶日期
    var targetIncome: String? = null,//目标收益
    var mostInvest: String? = null,//目标投资
    var accountRemark: String? = null,//账户备注
    var accountStrategy: String? = null,//账户策略
    var accountTagId: String? = null,//标签id
    var measurementStandard: Int = 1,//量度标准
    var targetRor: String? = "0",//目标收益率
    var quickAddAssetList: BoAssetReq? = null,//资产列表
    var highIncomeAccountId: String? = null,//高息账户自定义标签ID
    var accountName: String? = null,//自定义标签名字
)
