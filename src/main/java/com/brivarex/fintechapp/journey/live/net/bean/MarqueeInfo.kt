package com.brivarex.fintechapp.journey.live.net.bean

/**
 * 滚动挂在项信息
 */
data class MarqueeInfo(
    val marqueeContentList: ArrayList<String>?,
    val marqueeTitle: String? = ""
)
