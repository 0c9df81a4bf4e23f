package com.brivarex.fintechapp.journey.live.net.bean

/**
 * @desc :直播间banner
 */
data class LiveBannerInfo(
    var bannerList: ArrayList<Banner>? = null,
    var iconId: String? = "", //图标ID
    var iconText: String? = "",//图标文案
    var imageType: String? = null //图片类型
)
