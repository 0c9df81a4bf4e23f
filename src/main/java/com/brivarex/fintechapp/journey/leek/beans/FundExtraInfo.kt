package com.brivarex.fintechapp.journey.leek.beans

/**
 * 基金相关数据
 *
 * @param productCode 基金产品编号-plus
 * @param productType 交易基金类型-plus
 * @param fundUrl 基金url
 */

data class FundExtraInfo(
    val productCode: String?,
    val productType: String?,
    val fundUrl: String?
)
