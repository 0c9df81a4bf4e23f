/*
 * Carries a search keyword banner's image URL, link target, text and animation list.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class SearchKeyWordBannerResponse(
        val fileUrl: String?,
        val targetLinkId: String?,
        val elementContent: String?,
        val animationInfoList: ArrayList<AnimationInfo>?,
        val keywordAdType: Int?
) {
    /**
     * True only when keywordAdType equals 2.
     */
    fun hasAnimate() = keywordAdType != null && keywordAdType == 2
}
