package com.brivarex.fintechapp.journey.live.net.bean

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * banner information
 */
data class Banner(
        val bannerId: String? = null,
        val bannerTitle: String? = null,
        val bannerPriority: Int? = null,
        val startTimeStamp: Long? = null,
        val endTimeStamp: Long? = null,
        val fileUrl: String? = null,
        val targetLinkInfo: TargetLinkInfo? = null,
        var targetLinkId: String? = null,
        var targetLinkUrl: String? = null,
        var targetLinkLoginFlag: Int? = null,

        val fileId: String?,
        val hideFlag: Int?,
        /** banner 排序 **/
        val sorting: Int?,
        val targetLinkType: Int
)
