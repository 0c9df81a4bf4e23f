/*
 * Describes one house-property entry: province, city and area names, a city code, size, unit and
 * total prices with paired string forms, and two identifiers.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Each Double and its Str twin are separate values; nothing here keeps them consistent.
 */
data class MyFavorHousePropertyResponse(
    val areaName: String,
    val cityCode: String,
    val cityName: String,
    val hotspot: String,
    val houseArea: Double,
    val houseAreaStr: String,
    val houseId: Int,
    val houseName: String,
    val housePrice: Double,
    val housePriceStr: String,
    val housePropertyId: String,
    val houseTotalPrice: Double,
    val houseTotalPriceStr: String,
    val provinceName: String
)
