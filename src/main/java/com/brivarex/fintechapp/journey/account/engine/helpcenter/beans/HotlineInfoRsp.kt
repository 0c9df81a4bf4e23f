package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

//热线信息
data class HotlineInfoRsp(
    val helpHotlineFlag: Int = 1,
    val helpHotlinePhone: String? = null,
    val helpHotlineOffTip: String? = null
)
