/*
 * Groups the banner, banner list, event and title data for one ad floor.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ActivityAd(
    val bannerInfo: BannerInfo?,
    val bannerInfoList: List<BannerInfoX>?,
    val eventInfo: EventInfo?,
    val floorTitle: String,
    val eventBannerInfo: BannerInfo?
)
