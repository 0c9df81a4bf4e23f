/*
 * Gift package user details, in which only the city code and coordinates may be omitted.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

@Keep
data class GiftPackageUserReq(
    val fullName:String,
    val gender:Int,
    val cityName:String,
    val cityCode:String = "",
    val longitude:String="",
    val latitude:String=""
)
