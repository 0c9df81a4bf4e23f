/*
 * Banner variant with nullable ids, flags and link URL; only fileUrl, targetLinkLoginFlag and
 * targetLinkType are non-null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class BannerInfoX(
    val adId: String?,
    val elementContent: String?,
    val fileId: String?,
    val fileUrl: String,
    val hideFlag: Int?,
    val sorting: Int?,
    val targetLinkId: String?,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Int,
    val targetLinkUrl: String?,
    val title: String?,
    val targetLinkInfo: TargetLinkInfo? = null
)
