/*
 * Immutable, Serializable data class describing one pop-up entry, covering its content, image,
 * link target, timing window, priority and display limit.
 */
package com.brivarex.fintechapp.journey.leek.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import java.io.Serializable

/**
 * Every field is nullable, so readers must null-check each one; id and publishTime are typed Any.
 */
data class JiuyanPop(
    val adId: String?,
    val adPriority: Int?,
    val contentTitle: String?,
    val displayCountLimit: Int?,
    val divCode: String?,
    val duration: Int?,
    val endTime: String?,
    val id: Any?,
    val photoTypeFile: PhotoTypeFile?,
    val publishTime: Any?,
    val startTime: String?,
    val targetLinkInfo: TargetLinkInfo?,
    val title: String?
) : Serializable
