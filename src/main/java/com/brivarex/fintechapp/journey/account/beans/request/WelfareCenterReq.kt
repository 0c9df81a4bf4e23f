package com.brivarex.fintechapp.journey.account.beans.request

//福利中心-收藏福利相关接口
data class WelfareCenterReq(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val secondType: Int? = null
)
