/*
 * Banner data: an index, two titles, two content texts, and a background resource that defaults to
 * 0.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class PlanBannerData(
        val index: Int,
        val title: String,
        val title2: String,
        val content: String,
        val content2: String,
        val bannerBgRes: Int = 0
)
