/*
 * Carries a response with optional banners and titles but a required, non-null category list.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class YingMiResp (
    val bannerList:ArrayList<Banner>?,
    val recommendCategoryList:ArrayList<RecommendCategory>,
    val divTitle: String?,
    val divSubTitle:String?
)
