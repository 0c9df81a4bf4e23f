/*
 * Banner data with file id and URL, link type, URL and login flag; hideFlag, sorting and
 * targetLinkId are typed as Any.
 */
package com.brivarex.fintechapp.journey.home.beans

data class BannerInfo(
    val adId: String,
    val elementContent: String?,
    val fileId: String,
    val fileUrl: String,
    val hideFlag: Any,
    val sorting: Any,
    val targetLinkId: Any,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Int,
    val targetLinkUrl: String,
    val title: String?,
    val targetLinkInfo: TargetLinkInfo? = null
)
