/*
 * Immutable detail record for one pension home, holding its caiYun city code and region names,
 * address, contact phone, descriptive texts, bed count and fee range.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.math.BigDecimal

/**
 * Only pensionHomeCreateTime is nullable; the fee bounds use BigDecimal for exact decimal amounts,
 * while the fee unit, nature and type are integer codes.
 */
data class QueryPensionHomeDetailResp(
    val caiYunCityCode: String,
    val caiYunCityName: String,
    val caiYunCountyName: String,
    val caiYunProvinceName: String,
    val pensionHomeAddress: String,
    val pensionHomeBedCount: Int,
    val pensionHomeContactPhone: String,
    val pensionHomeContent: String,
    val pensionHomeCreateTime: Long?,
    val pensionHomeFacility: String,
    val pensionHomeFeeMax: BigDecimal,
    val pensionHomeFeeMin: BigDecimal,
    val pensionHomeFeeUnit: Int,
    val pensionHomeId: Int,
    val pensionHomeName: String,
    val pensionHomeNature: Int,
    val pensionHomeNotice: String,
    val pensionHomeServices: String,
    val pensionHomeTraffic: String,
    val pensionHomeType: Int,
)
