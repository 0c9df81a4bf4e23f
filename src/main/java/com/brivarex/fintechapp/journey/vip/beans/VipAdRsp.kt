/*
 * Holds a VIP advertisement response: an image file, a link target and a duration, each defaulting
 * to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FileInfo

data class VipAdRsp(
    val photoTypeFile: FileInfo? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
    val duration: Int? = null
)
