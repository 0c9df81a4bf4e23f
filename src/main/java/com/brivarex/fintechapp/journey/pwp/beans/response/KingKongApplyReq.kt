package com.brivarex.fintechapp.journey.pwp.beans.response

/**
 * 二金刚理财顾问报名请求
 */
data class KingKongApplyReq(
    val eventId:String,
    val joinModel:Int = 2,
    val wealthRequirement: String? = null,
    var registerType: Int? = null,
    var memberNum:Int? =null,
    var longitude: String? = null,
    var latitude: String? = null,
    val entityCode:String
)
