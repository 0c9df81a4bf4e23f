/*
 * Immutable data holder for one rest home, with its province, city and county names, city code,
 * name, integer nature code, establishment time, fee range with a unit code, and address.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.math.BigDecimal

data class MyFavorRestHomeResponses(
    val id: Int,
    val provinceName: String,
    val cityName: String,
    val countyName: String,
    val cityCode: String,
    val restHomeName: String,
    val restHomeNature: Int,
    val restHomeEstTime: String,
    val restHomeExpFeeMin: BigDecimal,
    val restHomeExpFeeMax: BigDecimal,
    val restHomeExpFeeUnit: Int,
    val restHomeAddress: String
)
