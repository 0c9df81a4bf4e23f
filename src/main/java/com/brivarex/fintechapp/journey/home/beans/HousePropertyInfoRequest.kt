/*
 * Carries house price and area as BigDecimal, with the area search id and type and the property
 * id.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.math.BigDecimal

data class HousePropertyInfoRequest(
    val housePrice: BigDecimal,
    val houseArea:BigDecimal,
    val areaSearchId:String,
    val areaSearchType:Int,
    val housePropertyId:Int
)
