package com.brivarex.fintechapp.journey.wealth.beans.request

import java.util.ArrayList

/**
 * 返回图表数据
 *
 * */
class BoFourCharResp(
    var analyzeType: Int = 1,//分析类型
    var highIncomeAccountIncomeAmountInfo: BoAccountIncomeInfo? = null,//收入金额
    var highIncomeAccountRorInfo: BoAccountRateInfo? = null,//累计收益率
    var highIncomeAccountFlowOfFundsInfoList: ArrayList<BoAccountCashFlow>? = null,//资金流
    var highIncomeAccountProfitAndLossRankInfoList: ArrayList<BoAccountIncomeLost>? = null,//盈亏排名集合
    var totalAssetAmountInfo: AccountTotalInfo? = null,//账户资产总计信息
    var assetRatioList: ArrayList<AssetRatioInfo>? = null,//账户资产占比集合
    )
