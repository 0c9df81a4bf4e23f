package com.brivarex.fintechapp.journey.pwp.beans.response

/**
 * 商圈主营业务
 */
data class GroupMainInfo(
    val cityList:List<City>,
    val mainInfo:String?
)
