package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Desc:用于首页轮播图数据封装的一个类
 **/
data class HomeSliderBanner(
    val marketingResponses: ArrayList<MarketingResponse>?,
) : Serializable
