package com.brivarex.fintechapp.journey.accountbook.sample.beans

import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap

/**
 * 资产简单信息
 */
data class AssetSimplifyInfoResp(
    //分类
    var ledgerType: Int? = null,
    //子分类
    var investType: Int? = null,
    //子id
    var assetId: String? = null,
    //金融产品代码
    var extProductCode: String? = null,
    //资产名称
    var assetName: String? = null,
    //资产收益率
    var assetRorMap: RateOfReturnMap? = null,
    //总金额
    var totalAmount: AmountChildResp? = null,
    //总收益
    var totalIncome: AmountChildResp? = null,
    //负债金额
    var liabilityAmount: AmountChildResp? = null,
    var isSample: Boolean = false,
    var financialType: Int? = null
)
